/*
 * After a 50 ms delay, shows either the local saved-bookings list or its no-result text, depending
 * on whether myCodeAdapter holds items.
 */
package app.managebooking.search

import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class ViewReadyLauncher(private val fragment: ManageBookingSearchFragment) :
    (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            // The coroutine runs in the view's lifecycle scope, so it is cancelled with the view
            // and never updates a destroyed binding.
            delay(50)
            fragment.binding.apply {
                // Exactly one of the two views is visible: with 3 items the list shows, and with 0
                // the text shows.
                recyclerMyCodeOnLocal.visibility =
                    if (fragment.myCodeAdapter.itemCount > 0) View.VISIBLE else View.GONE
                textNoResultOnLocal.visibility =
                    if (fragment.myCodeAdapter.itemCount > 0) View.GONE else View.VISIBLE
            }
        }
    }
}

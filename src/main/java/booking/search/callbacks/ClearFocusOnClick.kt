/*
 * Click handler that sets the trip type to "MC", hides the keyboard and clears focus from the
 * passenger section.
 */
package booking.search.callbacks

import android.view.View
import com.prirezo.sdk.ui.booking.search.SearchFragment
import app.ui.hideKeyboard

internal class ClearFocusOnClick(private val fragment: SearchFragment) : (View) -> Unit {
    override fun invoke(v: View) {
        fragment.viewModel.tripTypeLiveData.value = "MC"
        fragment.hideKeyboard()
        fragment.binding.passengerSection.rootLayout.clearFocus()
    }
}

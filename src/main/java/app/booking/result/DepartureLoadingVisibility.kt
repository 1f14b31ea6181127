/*
 * View callback that hides the departure content layout and first icon and resets the filter count
 * LiveData to 0. The clicked view is not used.
 */
package app.booking.result

import android.view.View
import com.prirezo.sdk.ui.booking.result.ResultFlightDepartureFragment

class DepartureLoadingVisibility(private val fragment: ResultFlightDepartureFragment) :
    ((View) -> Unit) {
    override fun invoke(view: View) {
        ResultFlightDepartureFragment.getBinding(fragment).contentLayout.visibility = View.GONE
        ResultFlightDepartureFragment.getBinding(fragment).iconFirst.visibility = View.GONE
        fragment.viewModel.filterCountLive.value = 0
    }
}

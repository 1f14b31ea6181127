/*
 * Observer that passes the departure view model's selected flight segments to the fragment
 * listener only on true. False and null do nothing.
 */
package app.booking.result

import com.prirezo.sdk.ui.booking.result.ResultFlightDepartureFragment

class DepartureResultObserver(private val fragment: ResultFlightDepartureFragment) :
    (Boolean?) -> Unit {
    override fun invoke(it: Boolean?) {
        if (it == true) {
            fragment.fragmentListener.onFlightListUpdated(
                fragment.viewModel.selectedFlightSegments,
            )
        }
    }
}

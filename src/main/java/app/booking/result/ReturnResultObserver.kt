/*
 * Observer that passes the return view model's selected flight segments to the fragment listener
 * on true. False and null are ignored.
 */
package app.booking.result

import com.prirezo.sdk.ui.booking.result.ResultFlightReturnFragment

class ReturnResultObserver(private val fragment: ResultFlightReturnFragment) :
    (Boolean?) -> Unit {
    override fun invoke(it: Boolean?) {
        if (it == true) {
            fragment.fragmentListener.onFlightListUpdated(
                fragment.viewModel.selectedFlightSegments
            )
        }
    }
}

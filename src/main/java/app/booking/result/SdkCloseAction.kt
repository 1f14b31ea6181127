package app.booking.result

import com.prirezo.sdk.ui.booking.result.ResultFlightDepartureFragment
import app.sdk.facade.AppSdk

class SdkCloseAction(private val fragment: ResultFlightDepartureFragment) : () -> Unit {
    override fun invoke() {
        // Posts the default flight info event first, then finishes the hosting activity.
        AppSdk.postDefaultFlightInfoEvent(fragment.sdk)
        fragment.requireActivity().finish()
    }
}

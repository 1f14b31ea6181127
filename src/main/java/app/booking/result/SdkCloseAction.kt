/*
 * Closes the flow by first posting the SDK's default flight info event and then finishing the host
 * activity.
 */
package app.booking.result

import com.prirezo.sdk.ui.booking.result.ResultFlightDepartureFragment
import app.sdk.facade.PrireZoSdk.Companion.postDefaultFlightInfoEvent

class SdkCloseAction(private val fragment: ResultFlightDepartureFragment) : () -> Unit {
    override fun invoke() {
        fragment.sdk.postDefaultFlightInfoEvent()
        fragment.requireActivity().finish()
    }
}

package app.booking.result

import app.sdk.facade.PrireZoSdk
import com.prirezo.sdk.ui.booking.result.ResultFlightReturnFragment

internal class ReturnFinishAction(private val fragment: ResultFlightReturnFragment) :
        () -> Unit {

    override fun invoke() {
        // The session is started before the activity finishes.
        PrireZoSdk.startSession(fragment.sdk)
        fragment.requireActivity().finish()
    }

}

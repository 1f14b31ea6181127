/*
 * Sends the boarding pass for the selected segment group to the given e-mail and publishes the
 * outcome as a one-shot event in sendResult. Failures are logged, clear loading and become an app
 * error.
 */
package sendemail

import com.prirezo.sdk.model.pnr.FlightSegmentGroupItem
import com.prirezo.sdk.ui.checkin.sendemail.SendEmailViewModel
import timber.log.Timber
import app.error.toAppException
import app.util.SingleEvent

suspend fun SendEmailViewModel.sendBoardingPassCoroutine(item: FlightSegmentGroupItem?, email: String) {
    try {
        setLoading(true)
        val flightSegmentGroupId = item?.flightSegmentGroupId
        // With no item or no id, nothing is sent and no result event is emitted, but loading is
        // still cleared.
        if (flightSegmentGroupId != null) {
            val sent = sendBoardingPass(flightSegmentGroupId, email)
            sendResult.value = SingleEvent(sent)
        }
        setLoading(false)
    } catch (e: Throwable) {
        Timber.e(e)
        setLoading(false)
        setError(toAppException(e))
    }
}

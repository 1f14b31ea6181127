/*
 * Submits the chosen seats for a booking and reports the outcome as a SingleEvent on
 * bookingResultLive, clearing the loading flag on both paths.
 */
package app.seat.ui

import com.prirezo.sdk.ui.ancillary.seat.ChooseSeatViewModel
import app.error3.AppException
import app.error3.ErrorCode
import app.ui.toAppException
import app.util.SingleEvent
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.updateAncillarySeatsContinuation(
    model: ChooseSeatViewModel,
    pnrNumber: String,
    firstName: String,
    lastName: String
) {
    try {
        model.setLoading(true)

        model.submitSeats(pnrNumber, firstName, lastName)

        model.setLoading(false)

        model.bookingResultLive.value = SingleEvent(Result.success(Unit))
    } catch (ex: Throwable) {
        model.setLoading(false)
        // Session errors are routed to setError and never reach bookingResultLive, so observers of
        // that value see no failure for them.
        if (ex is AppException &&
            listOf(ErrorCode.UNAUTHORIZED, ErrorCode.SESSION_TIME_OUT).contains(ex.code)
        ) {
            model.setError(ex)
        } else model.bookingResultLive.value = SingleEvent(Result.failure(ex.toAppException()))
    }
}

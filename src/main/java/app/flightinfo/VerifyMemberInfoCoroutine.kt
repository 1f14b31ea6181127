/*
 * Runs member verification and posts a one-shot result event. Status exactly true gives 1, false
 * or null gives 2, and any thrown error gives 0 after it is logged and set as the error. Loading
 * is cleared on both paths.
 */
package app.flightinfo

import com.prirezo.sdk.ui.booking.flightinformation.FlightInfoViewModel
import app.util.SingleEvent
import logging.Logger
import app.ui.toAppException

suspend fun VerifyMemberInfoCoroutine(viewModel: FlightInfoViewModel) = try {
    viewModel.setLoading(true)
    val response = viewModel.verifyMemberInfoUseCase.execute(null)
    viewModel.setLoading(false)
    viewModel.verifyResultEvent.setValue(SingleEvent(if (response.status == true) 1 else 2))
} catch (e: Throwable) {
    viewModel.setLoading(false)
    Logger.error(e)
    viewModel.setError(e.toAppException())
    viewModel.verifyResultEvent.setValue(SingleEvent(0))
}

/*
 * Requests a rebook price for the given PNR on the view model's IO dispatcher. It maps the
 * resulting Pnr for display, copies the surname from the request item onto it and publishes it as
 * a rebook confirmation event. Any failure is logged and then handled in one of two ways.
 */
package app.booking.result

import app.error3.AppException
import app.ui.toAppException
import app.util.SingleEvent
import booking.pnr.Pnr
import com.prirezo.sdk.model.pnr.PnrItem
import com.prirezo.sdk.ui.booking.result.ResultFlightViewModel
import kotlinx.coroutines.withContext
import logging.Logger

class RebookExchangeConfirmation(private val viewModel: ResultFlightViewModel, private val pnrItem: PnrItem) {

    suspend operator fun invoke() {
        try {
            // Loading is switched on (posted) inside the IO context, and both the success and
            // failure paths switch it off.
            val pnr: Pnr = withContext(viewModel.ioDispatcher) {
                viewModel.postLoading(true)
                viewModel.bookingRepository.execute(viewModel.pnrMapper.mapToRebookPriceParam(pnrItem))
            }
            viewModel.setLoading(false)
            val pnrPresent = viewModel.pnrMapper.mapToPresentation(pnr)
            pnrPresent.surName = pnrItem.surName
            viewModel.rebookConfirmation.value = SingleEvent(pnrPresent)
        } catch (error: Throwable) {
            viewModel.setLoading(false)
            Logger.error(error)

            val rebookMsg = (error as? AppException)?.debugInfo.orEmpty()
            // If the debug info contains FARES_464 or OB-ASV-4004, the app navigates to
            // GOTO_REBOOK_CHOOSE and shows the error message. Every other error goes to setError,
            // including errors that are not AppException, whose debug info reads as empty.
            if (!rebookMsg.contains("FARES_464") && !rebookMsg.contains("OB-ASV-4004")) {
                viewModel.setError(error.toAppException())
            } else {
                viewModel.navigate("GOTO_REBOOK_CHOOSE")
                val msg = error.message
                // A null message becomes the text "null" here.
                val showMsg = msg.toString()
                viewModel.rebookErrorMessage.value = SingleEvent(showMsg)
            }
        }
    }
}

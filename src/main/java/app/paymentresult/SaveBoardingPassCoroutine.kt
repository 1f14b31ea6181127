/*
 * Writes each bitmap through ImageSaver on the view model's IO dispatcher. Success is then
 * signalled through imageSavedEvent, and a failure is logged and passed to setError.
 */
package app.paymentresult

import android.content.Context
import android.graphics.Bitmap
import app.ui.toAppException
import app.util.ImageSaver
import logging.Logger
import app.util.SingleEvent
import com.prirezo.sdk.ui.booking.paymentnow.PaymentNowViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext

/** suspend implementation for save boarding pass */
suspend fun saveBoardingPass(
    viewModel: PaymentNowViewModel,
    bitmaps: List<Bitmap>,
    context: Context,
    name: String
) {
    try {
        withContext(viewModel.ioDispatcher) {
            bitmaps.forEach { bitmap ->
                ImageSaver.saveBitmap(context, bitmap, name)
            }
        }
        // This runs after withContext returns, only when no save threw. With an empty bitmap list
        // nothing is written, but the success event is still set.
        viewModel.imageSavedEvent.value = SingleEvent(true)
    } catch (ex: CancellationException) {
        // Cancellation is rethrown so that the coroutine still stops, instead of the cancellation
        // being reported as a save error.
        throw ex
    } catch (ex: Throwable) {
        Logger.logError(ex)
        viewModel.setError(ex.toAppException())
    }
}

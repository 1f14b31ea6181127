/*
 * Saves each bitmap through ImageSaver on the view model's default dispatcher while the loading
 * flags are raised, then signals success with a one-shot event or reports the error.
 */
package app.checkin.boardingpass

import android.content.Context
import android.graphics.Bitmap
import app.ui.toAppException
import app.util.ImageSaver
import app.util.SingleEvent
import com.prirezo.sdk.ui.checkin.boardingpass.BoardingPassViewModel
import kotlinx.coroutines.withContext

suspend fun saveBoardingPassCoroutine(
    model: BoardingPassViewModel,
    bitmaps: List<Bitmap>,
    context: Context,
    filename: String
) {
    try {
        model.mutableLoading.value = true
        model.postLoading(true)
        withContext(model.defaultDispatcher) {
            for (bitmap in bitmaps) {
                ImageSaver.saveBitmap(context, bitmap, filename)
            }
        }
        model.postLoading(false)
        model.mutableLoading.value = false
        model.mutableEvent.value = SingleEvent(true)
    } catch (t: Throwable) {
        timber.log.Timber.e(t)
        model.postLoading(false)
        model.mutableLoading.value = false
        val read = t.toAppException()
        model.setError(read)
    }
}

/*
 * Fetches a captcha for a cache key and publishes it paired with that key, with the loading flag
 * set around the call.
 */
package booking.search.callbacks

import app.booking.request.CaptchaParam
import app.ui.toAppException
import app.util.SingleEvent
import com.prirezo.sdk.ui.booking.search.SearchViewModel
import timber.log.Timber

suspend fun fetchCaptcha(viewModel: SearchViewModel, cacheKey: String) {
    try {
        viewModel.postLoading(true)
        // Runs on the caller's dispatcher; nothing here switches context.
        val captcha = viewModel.cacheStore.execute(CaptchaParam(cacheKey))
        viewModel.captchaPairLiveData.value = SingleEvent(
            Pair(
                viewModel.captchaMapper.mapToPresentation(captcha),
                cacheKey
            )
        )
        viewModel.postLoading(false)
    } catch (ex: Throwable) {
        viewModel.postLoading(false)
        Timber.e(ex)
        viewModel.setError(ex.toAppException())
    }
}

/*
 * Loads the buy-point rate into the view model once. It fetches on the IO dispatcher, maps the
 * result to a presentation item and stores it, setting the loading flag around the work.
 */
package app.topup.buypoint

import app.ui.toAppException
import com.prirezo.sdk.ui.topuppoint.buypoint.BuyPointViewModel
import kotlinx.coroutines.withContext
import timber.log.Timber

//region Util

internal suspend fun BuyPointViewModel.loadDataCoroutine() {
    try {
        // This returns before setLoading, so a repeat call with a rate already held leaves the
        // loading flag untouched.
        if (mutableBuyPointRate.value?.buyPoint != null) return
        setLoading(true)

        val rate = withContext(ioDispatcher) {
            repository.execute(null)
        }
        val buyPointRateItem = buyPointRateItemMapper.mapToPresentation(rate)
        mutableBuyPointRate.value = buyPointRateItem
        setLoading(false)
    }
    catch (t: Throwable) {
        // A failure in fetching or mapping clears loading, is logged, and is reported through
        // setError, while the earlier rate value stays.
        setLoading(false)
        Timber.e(t)
        setError(t.toAppException())
    }
}

//endregion

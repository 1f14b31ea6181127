/*
 * Loads the qualifying terms off the main thread and publishes them, mapped for presentation, to
 * mutableTerms.
 */
package app.topup.upgrade

import com.prirezo.sdk.ui.topuppoint.upgrade.UpgradeQualifyingViewModel
import kotlinx.coroutines.withContext
import timber.log.Timber

internal suspend fun UpgradeQualifyingViewModel.getTermCondition(isInit: Boolean) {
    try {
        // isInit only controls whether the overlay is shown; it is cleared both after success and
        // after any failure, and failures are logged rather than rethrown.
        if (isInit) setLoading(true)
        val termConditionEntity = withContext(ioDispatcher) {
            trackQualifyingScreen()
        }
        mutableTerms.value = termConditionMapper.mapToPresentation(termConditionEntity)
        setLoading(false)
    } catch (ex: Throwable) {
        setLoading(false)
        Timber.e(ex)
    }
}

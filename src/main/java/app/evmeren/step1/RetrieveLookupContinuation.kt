/*
 * Fills buyPointRateLiveData at most once per present value. If it already holds a buyPoint, the
 * call returns without loading. Otherwise it fetches through FetchLookupContinuation on
 * defaultDispatcher, hides the loader and stores the mapped presentation.
 */
package app.evmeren.step1

import com.prirezo.sdk.ui.evmeren.transferbonuspointstep1.EvmeRenStep1FragmentViewModel
import kotlinx.coroutines.withContext
import timber.log.Timber

internal class RetrieveLookupContinuation(
   private val model: EvmeRenStep1FragmentViewModel
) {
   suspend fun run() {
      model.run {
         try {
            // Bỏ qua nếu đang có dữ liệu
            if (buyPointRateLiveData.value?.buyPoint != null) {
               // This returns from run() itself, not just the lambda, so the loader is never shown
               // on this path.
               return
            }
            setLoading(true)
            val result = withContext(defaultDispatcher) {
               FetchLookupContinuation(model).run()
            }
            setLoading(false)
            buyPointRateLiveData.value = buyPointRateItemMapper.mapToPresentation(result)
         } catch (t: Throwable) {
            setLoading(false)
            Timber.e(t)
         }
      }
   }
}

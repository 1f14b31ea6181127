/*
 * Loads terms and conditions through FetchTermConditionContinuation on defaultDispatcher and
 * stores the mapped presentation in termConditionLiveData. The loader is shown only when refresh
 * is true, but it is hidden on every exit. On failure the error is only logged, and
 * termConditionLiveData keeps its previous value.
 */
package app.evmeren.step1

import com.prirezo.sdk.ui.evmeren.transferbonuspointstep1.EvmeRenStep1FragmentViewModel
import kotlinx.coroutines.withContext
import timber.log.Timber

internal class GetTermConditionContinuation(
   private val refresh: Boolean,
   private val model: EvmeRenStep1FragmentViewModel
) {
   suspend fun run() = model.run {
      try {
         if (refresh) {
            setLoading(true)
         }
         val result = withContext(defaultDispatcher) {
            FetchTermConditionContinuation(model).run()
         }
         termConditionLiveData.value = termConditionItemMapper.mapToPresentation(result)
         setLoading(false)
      } catch (t: Throwable) {
         setLoading(false)
         Timber.e(t)
      }
   }


}

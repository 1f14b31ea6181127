/*
 * Runs a payment check for the view model's selectedAmount and reports it on checkPaymentLiveData
 * as Loading, then Success with the mapped presentation, or Error. Each state is wrapped in a
 * SingleEvent. The repository call runs through FetchPaymentResultContinuation on
 * defaultDispatcher. Mapping and the LiveData writes happen back on the caller's context.
 */
package app.evmeren.step1

import app.base.ProfileResult as Resource
import app.util.SingleEvent
import com.prirezo.sdk.ui.evmeren.transferbonuspointstep1.EvmeRenStep1FragmentViewModel
import kotlinx.coroutines.withContext
import loyalty.param.OptionalStringParam
import timber.log.Timber

internal class CheckPaymentResultContinuation(
   private val model: EvmeRenStep1FragmentViewModel
) {
   suspend fun run() = model.run {
      try {
         val param = OptionalStringParam(selectedAmount)
         checkPaymentLiveData.value = SingleEvent(Resource.Loading)
         val result = withContext(defaultDispatcher) {
            FetchPaymentResultContinuation(model, param).run()
         }
         val presentation = checkPaymentItemMapper.mapToPresentation(result)
         checkPaymentLiveData.value = SingleEvent(Resource.Success(presentation))
      } catch (t: Throwable) {
         // Any throwable from the fetch or the mapper ends up here, so observers get an Error
         // event after Loading.
         checkPaymentLiveData.value = SingleEvent(Resource.Error(t))
         Timber.e(t)
      }
   }
}

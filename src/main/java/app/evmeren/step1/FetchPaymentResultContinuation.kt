/*
 * Passes the given optional-string parameter to buyPointRateRepository and returns its result,
 * which CheckPaymentResultContinuation then maps for presentation.
 */
package app.evmeren.step1

import com.prirezo.sdk.ui.evmeren.transferbonuspointstep1.EvmeRenStep1FragmentViewModel
import loyalty.param.OptionalStringParam

internal class FetchPaymentResultContinuation(
   private val model: EvmeRenStep1FragmentViewModel,
   private val param: OptionalStringParam
) {
   suspend fun run() = model.run {
      buyPointRateRepository.execute(param)
   }
}

/*
 * Sends the given transfer parameter to pointRateRepository and returns its result, which
 * SearchProfileContinuation maps into the profile presentation.
 */
package app.evmeren.step1

import com.prirezo.sdk.ui.evmeren.transferbonuspointstep1.EvmeRenStep1FragmentViewModel
import transfer3.TransferFunctionParam

internal class FetchProfileContinuation(
   private val model: EvmeRenStep1FragmentViewModel,
   private val param: TransferFunctionParam
) {
   suspend fun run() = model.run {
      pointRateRepository.execute(param)
   }
}

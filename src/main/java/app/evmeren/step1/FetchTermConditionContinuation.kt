/*
 * Asks profileRepository for terms and conditions under one fixed key and returns the result for
 * GetTermConditionContinuation to map.
 */
package app.evmeren.step1

import com.prirezo.sdk.ui.evmeren.transferbonuspointstep1.EvmeRenStep1FragmentViewModel
import loyalty.param.TermAndConditionParam

internal class FetchTermConditionContinuation(
   private val model: EvmeRenStep1FragmentViewModel
) {
   suspend fun run() = model.run {
      profileRepository.execute(
            TermAndConditionParam("BBC_Transfer")
      )
   }
}

/*
 * Calls termConditionRepository with a null parameter and returns its result to
 * RetrieveLookupContinuation.
 */
package app.evmeren.step1

import com.prirezo.sdk.ui.evmeren.transferbonuspointstep1.EvmeRenStep1FragmentViewModel

internal class FetchLookupContinuation(
   private val model: EvmeRenStep1FragmentViewModel
) {
   suspend fun run() = model.run {
      termConditionRepository.execute(null)
   }
}

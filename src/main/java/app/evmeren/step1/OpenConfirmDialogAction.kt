/*
 * Acts as a no-argument callback that shows a PinTransferFragment for the shared view model's
 * uiState. It wires success and error handling to TermsLinkLambda and ErrorCodeLambda, both built
 * from the same fragment.
 */
package app.evmeren.step1

import app.ixtanex.PinTransferFragment
import com.prirezo.sdk.ui.evmeren.transferbonuspointstep1.EvmeRenStep1Fragment

class OpenConfirmDialogAction(
   private val fragment: EvmeRenStep1Fragment
) : () -> Unit {
   override fun invoke() {
      PinTransferFragment(
            transferPointParam = fragment.sharedViewModel.uiState,
            onSuccess = TermsLinkLambda(fragment),
            onError = ErrorCodeLambda(fragment)
      ).show(fragment.parentFragmentManager, VerifyTransactionPinFragment::class.java.name)
   }
}

/*
 * Opens the detail's link in a PaymentWebViewFragment shown through the fragment's child manager,
 * with ConfirmCancelLambda handling the confirm-or-cancel result. It then records the detail's key
 * as the view model's selectedAmount.
 */
package app.evmeren.step1

import androidx.core.os.bundleOf
import com.prirezo.sdk.ui.evmeren.transferbonuspointstep1.EvmeRenStep1Fragment
import app.toppoint.PaymentWebViewFragment
import transfer3.TransferPointDetail

class TermsLinkLambda(
    private val fragment: EvmeRenStep1Fragment
) : (TransferPointDetail) -> Unit {
    override fun invoke(detail: TransferPointDetail) {
        detail.let {
            val link = it.value ?: ""
            PaymentWebViewFragment(ConfirmCancelLambda(fragment)).also { sheet ->
                sheet.arguments = bundleOf("LINK" to link)
                sheet.show(fragment.childFragmentManager, PaymentWebViewFragment::class.java.name)
            }
            fragment.viewModel.selectedAmount = it.key
        }
    }
}

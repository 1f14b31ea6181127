/*
 * Click handler that opens a PaymentDetailPriceSheet with the current pnrItemResult content passed
 * under ARGS_ITEM.
 */
package app.paymentresult

import android.view.View
import androidx.core.os.bundleOf
import app.base.sdk.PaymentDetailPriceSheet
import com.prirezo.sdk.ui.booking.paymentnow.PaymentResultSuccessNormalFragment

class ShowPnrItemAction(private val fragment: PaymentResultSuccessNormalFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        // If pnrItemResult has no value yet, item is null and the sheet still opens, with a null
        // argument.
        val item = fragment.viewModel.pnrItemResult.value?.content
        val priceFragment = PaymentDetailPriceSheet().apply {
            arguments = bundleOf(
                "ARGS_ITEM" to item
            )
        }
        // The sheet's class name serves as its fragment tag in parentFragmentManager.
        priceFragment.show(fragment.parentFragmentManager, PaymentDetailPriceSheet::class.java.name)
    }
}

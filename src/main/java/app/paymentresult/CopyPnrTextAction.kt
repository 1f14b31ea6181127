/*
 * Click handler that copies the text shown in binding.dueText to the clipboard and then runs
 * CopyPnrToastAction to show the copy toast.
 */
package app.paymentresult

import android.view.View
import app.databinding2.PaymentNowBinding
import app.ui.common.ContextUtils
import com.prirezo.sdk.ui.booking.paymentnow.PaymentResultSuccessNormalFragment

class CopyPnrTextAction(
    private val fragment: PaymentResultSuccessNormalFragment,
    private val binding: PaymentNowBinding
) : (View) -> Unit {
    override fun invoke(view: View) {
        // The text is read when the click happens, so the copy always matches what dueText shows
        // at that moment.
        ContextUtils.copyToClipboard(
            context = fragment.requireContext(),
            textClipboard = binding.dueText.text.toString(),
            onCopied = CopyPnrToastAction(fragment = fragment)
        )
    }
}

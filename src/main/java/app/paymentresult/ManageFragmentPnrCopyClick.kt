/*
 * Click handler that copies the PNR code to the clipboard. The text is read from
 * binding.pnrCodeText at click time, so it copies whatever the view shows then. A
 * ManageFragmentPnrCopyToast is passed to copyToClipboard as its callback.
 */
package app.paymentresult

import android.view.View
import app.databinding2.PaymentNowBinding3 as PaymentResultSuccessManageBinding
import app.ui.common.copyToClipboard
import com.prirezo.sdk.ui.booking.paymentnow.PaymentResultSuccessManageFragment

class ManageFragmentPnrCopyClick(
    private val fragment: PaymentResultSuccessManageFragment,
    private val binding: PaymentResultSuccessManageBinding
) : Function1<View, Unit> {
    public override fun invoke(it: View) {
        copyToClipboard(fragment.requireActivity(), binding.pnrCodeText.getText().toString(), ManageFragmentPnrCopyToast(fragment))
    }
}

/*
 * Callback that shows a short toast with the booking_payment_pnr_copy string.
 * ManageFragmentPnrCopyClick passes it to copyToClipboard.
 */
package app.paymentresult

import android.widget.Toast
import com.prirezo.app.R
import com.prirezo.sdk.ui.booking.paymentnow.PaymentResultSuccessManageFragment

class ManageFragmentPnrCopyToast(private val fragment: PaymentResultSuccessManageFragment) : Function0<Unit> {
    public override fun invoke() {
        Toast.makeText(fragment.requireContext(), fragment.getString(R.string.booking_payment_pnr_copy), Toast.LENGTH_SHORT).show()
    }
}

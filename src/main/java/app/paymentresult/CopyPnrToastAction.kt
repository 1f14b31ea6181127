package app.paymentresult

import android.widget.Toast
import com.prirezo.app.R
import com.prirezo.sdk.ui.booking.paymentnow.PaymentResultSuccessNormalFragment

/** Shows a toast once the PNR code has been copied */
class CopyPnrToastAction(private val fragment: PaymentResultSuccessNormalFragment) : () -> Unit {
    override fun invoke() {
        // requireActivity throws if the fragment has been detached before the copy callback runs.
        Toast.makeText(
            fragment.requireActivity(),
            fragment.getString(R.string.booking_payment_pnr_copy),
            Toast.LENGTH_SHORT
        ).show()
    }
}

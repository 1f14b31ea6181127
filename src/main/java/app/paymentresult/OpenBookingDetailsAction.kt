/*
 * Click handler that passes the fragment to PaymentResultSuccessNormalFragment.showEmailDialog and
 * ignores the clicked view.
 */
package app.paymentresult

import android.view.View
import com.prirezo.sdk.ui.booking.paymentnow.PaymentResultSuccessNormalFragment

class OpenBookingDetailsAction(private val fragment: PaymentResultSuccessNormalFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        PaymentResultSuccessNormalFragment.showEmailDialog(fragment)
    }
}

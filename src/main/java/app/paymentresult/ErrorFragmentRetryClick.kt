/*
 * Click handler for the error screen's retry control. Like the close handler, it only calls the
 * fragment's static navigateBack.
 */
package app.paymentresult

import android.view.View
import com.prirezo.sdk.ui.booking.paymentnow.PaymentResultErrorFragment

class ErrorFragmentRetryClick(private val fragment: PaymentResultErrorFragment) : Function1<View, Unit> {
    public override fun invoke(it: View) {
        PaymentResultErrorFragment.navigateBack(fragment)
    }
}

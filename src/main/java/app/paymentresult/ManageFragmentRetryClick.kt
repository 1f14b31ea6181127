/*
 * Click handler for the manage success screen's retry control. It calls navigateToManageBooking,
 * the same target as the close handler.
 */
package app.paymentresult

import android.view.View
import com.prirezo.sdk.ui.booking.paymentnow.PaymentResultSuccessManageFragment

class ManageFragmentRetryClick(private val fragment: PaymentResultSuccessManageFragment) : Function1<View, Unit> {
    public override fun invoke(it: View) {
        PaymentResultSuccessManageFragment.navigateToManageBooking(fragment)
    }
}

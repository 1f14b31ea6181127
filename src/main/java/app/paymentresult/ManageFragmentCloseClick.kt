/*
 * Click handler for the manage success screen's close control. It calls the fragment's static
 * navigateToManageBooking, as ManageFragmentRetryClick does.
 */
package app.paymentresult

import android.view.View
import com.prirezo.sdk.ui.booking.paymentnow.PaymentResultSuccessManageFragment

class ManageFragmentCloseClick(private val fragment: PaymentResultSuccessManageFragment) : Function1<View, Unit> {
    public override fun invoke(it: View) {
        PaymentResultSuccessManageFragment.navigateToManageBooking(fragment)
    }
}

/*
 * Click handler for the error screen's close control. On any view click it calls the fragment's
 * static navigateBack, the same call ErrorFragmentRetryClick makes.
 */
package app.paymentresult

import android.view.View
import com.prirezo.sdk.ui.booking.paymentnow.PaymentResultErrorFragment

class ErrorFragmentCloseClick(private val fragment: PaymentResultErrorFragment) : Function1<View, Unit> {
    public override fun invoke(it: View) {
        PaymentResultErrorFragment.navigateBack(fragment)
    }
}

/*
 * Fragment-component method that injects fields into PaymentResultErrorFragment.
 */
package app.paymentresult;

import com.prirezo.sdk.ui.booking.paymentnow.PaymentResultErrorFragment;

public interface PaymentResultErrorInjector {
    void inject(PaymentResultErrorFragment fragment);
}

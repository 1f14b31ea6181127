/*
 * Fragment-component injection entry point for PaymentResultSuccessNormalFragment.
 */
package app.paymentresult;

import com.prirezo.sdk.ui.booking.paymentnow.PaymentResultSuccessNormalFragment;

public interface PaymentResultSuccessNormalInjector {
    void inject(PaymentResultSuccessNormalFragment fragment);
}

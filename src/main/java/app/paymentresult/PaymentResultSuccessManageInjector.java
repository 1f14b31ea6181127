/*
 * Implemented by the fragment component to inject PaymentResultSuccessManageFragment.
 */
package app.paymentresult;

import com.prirezo.sdk.ui.booking.paymentnow.PaymentResultSuccessManageFragment;

public interface PaymentResultSuccessManageInjector {
    void inject(PaymentResultSuccessManageFragment fragment);
}

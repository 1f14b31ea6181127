package app.paymentresult;

import com.prirezo.sdk.ui.booking.paymentnow.PaymentResultSuccessManageFragment;

/**
 * The fragment component implements this; the fragment's Hilt-style base casts its component to it.
 */
public interface Rebook {
    void injectPaymentResultSuccessManageFragment(PaymentResultSuccessManageFragment fragment);
}

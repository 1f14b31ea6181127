package app.managebookingflow;

import com.prirezo.sdk.ui.booking.paymentnow.PaymentResultSuccessManageFragment;

/**
 * The fragment component implements this; the fragment's Hilt-style base casts its component to it.
 */
public interface ManageBookingResultInjector {
    void injectPaymentResultSuccessManageFragment(PaymentResultSuccessManageFragment fragment);
}

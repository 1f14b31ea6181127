package app.topupflow;

import com.prirezo.sdk.ui.booking.progress.PaymentProgressFragment;

/**
 * The fragment component implements this; the fragment's Hilt-style base casts its component to it.
 */
public interface TopUpInjector {
    void inject(PaymentProgressFragment fragment);
}

package app.toppoint;

import com.prirezo.sdk.ui.booking.progress.PaymentProgressFragment;

/**
 * The fragment component implements this; the fragment's Hilt-style base casts its component to it.
 */
public interface ToppointFragmentInjector {
    void inject(PaymentProgressFragment fragment);
}

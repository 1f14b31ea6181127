package app.exchangepoint;

import com.prirezo.sdk.ui.exchangepoint.ExchangePointActivity;

/**
 * The activity component implements this; the screen's Hilt-style base casts its component to it.
 */
public interface ExchangePointActivityInjector {
    void inject(ExchangePointActivity activity);
}

package app.exchangepoint2;

import com.prirezo.sdk.ui.exchangepoint.ocb.ExchangePointOcbActivity;

/**
 * The activity component implements this; the screen's Hilt-style base casts its component to it.
 */
public interface ExchangePoint2ActivityInjector {
    void inject(ExchangePointOcbActivity activity);
}

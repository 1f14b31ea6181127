package app.toppoint;

import com.prirezo.sdk.ui.topuppoint.TopUpPointActivity;

/**
 * The activity component implements this; the screen's Hilt-style base casts its component to it.
 */
public interface ToppointInjector {
    void inject(TopUpPointActivity activity);
}

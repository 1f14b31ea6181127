package app.topup;

import com.prirezo.sdk.ui.topuppoint.TopUpPointActivity;

/**
 * The activity component implements this; the screen's Hilt-style base casts its component to it.
 */
public interface TopUpActivityInjector {
    void inject(TopUpPointActivity activity);
}

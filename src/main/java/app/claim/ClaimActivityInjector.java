package app.claim;

import com.prirezo.sdk.ui.claimbonuspoint.ClaimBonusPointActivity;

/**
 * The activity component implements this; the screen's Hilt-style base casts its component to it.
 */
public interface ClaimActivityInjector {
    void inject(ClaimBonusPointActivity activity);
}

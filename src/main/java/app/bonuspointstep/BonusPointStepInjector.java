package app.bonuspointstep;

import com.prirezo.sdk.ui.usebonuspoint.UseBonusPointFragment;

/**
 * The fragment component implements this; the fragment's Hilt-style base casts its component to it.
 */
public interface BonusPointStepInjector {
    void inject(UseBonusPointFragment fragment);
}

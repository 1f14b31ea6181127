package app.velroro;

import com.prirezo.sdk.ui.usebonuspoint.UseBonusPointFragment;

/**
 * The fragment component implements this; the fragment's Hilt-style base casts its component to it.
 */
public interface VelroRoInjector {
    void inject(UseBonusPointFragment fragment);
}

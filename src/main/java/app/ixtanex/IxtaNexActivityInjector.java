package app.ixtanex;

import com.prirezo.sdk.ui.evmeren.EvmeRenActivity;

/**
 * The activity component implements this; the screen's Hilt-style base casts its component to it.
 */
public interface IxtaNexActivityInjector {
    void inject(EvmeRenActivity activity);
}

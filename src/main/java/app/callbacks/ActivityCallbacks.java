package app.callbacks;

import com.prirezo.sdk.ui.myflight.MyFlightActivity;

/**
 * The activity component implements this; the screen's Hilt-style base casts its component to it.
 */
public interface ActivityCallbacks {
    void inject(MyFlightActivity activity);
}

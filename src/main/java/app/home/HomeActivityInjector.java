package app.home;

import com.prirezo.app.ui.activity.home.HomeActivity;

/**
 * The activity component implements this; the screen's Hilt-style base casts its component to it.
 */
public interface HomeActivityInjector {
    void inject(HomeActivity activity);
}

package app.callbacks;

import com.prirezo.sdk.ui.recentsearch.RecentSearchActivity;

/**
 * The activity component implements this; the screen's Hilt-style base casts its component to it.
 */
public interface FragmentCallbacks {
    void inject(RecentSearchActivity activity);
}

package app.mydetail;

import com.prirezo.sdk.ui.myactivities.MyDetailActivitiesActivity;

/**
 * The activity component implements this; the screen's Hilt-style base casts its component to it.
 */
public interface MyDetailActivityInjector {
    void inject(MyDetailActivitiesActivity activity);
}

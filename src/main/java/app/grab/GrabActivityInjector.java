package app.grab;

import com.prirezo.sdk.ui.usebonuspoint.grab.WebViewGrabActivity;

/**
 * The activity component implements this; the screen's Hilt-style base casts its component to it.
 */
public interface GrabActivityInjector {
    void inject(WebViewGrabActivity activity);
}

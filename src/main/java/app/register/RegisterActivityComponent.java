package app.register;

import com.prirezo.sdk.ui.auth.registerbbc.RegisterActivity;

/**
 * The activity component implements this; the screen's Hilt-style base casts its component to it.
 */
public interface RegisterActivityComponent {
    void inject(RegisterActivity activity);
}

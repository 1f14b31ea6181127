package app.changepassword;

import com.prirezo.sdk.ui.setting.SettingActivity;

/**
 * The activity component implements this; the screen's Hilt-style base casts its component to it.
 */
public interface ChangePasswordActivityInjector {
    void inject(SettingActivity activity);
}

/*
 * Injection entry point that MyProfileActivityListener casts the generated component to.
 */
package profile;

import com.prirezo.sdk.ui.myprofile.MyProfileActivity;

public interface MyProfileActivityInjector {
    void injectMyProfileActivity(MyProfileActivity activity);
}

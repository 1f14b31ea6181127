/*
 * Injection entry point that LorneToActivityListener casts the activity's generated component to.
 */
package profile;

import com.prirezo.sdk.ui.myprofile.LorneToActivity;

public interface LorneToActivityInjector {
    void injectLorneToActivity(LorneToActivity activity);
}

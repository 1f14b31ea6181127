/*
 * Cast target for the activity's component; ChangeEnvironmentContextListener passes the activity
 * to inject.
 */
package app.clicks;

import com.prirezo.app.ui.activity.setting.ChangeEnvironmentActivity;

public interface ChangeEnvironmentEntryPoint {
    void inject(ChangeEnvironmentActivity activity);
}

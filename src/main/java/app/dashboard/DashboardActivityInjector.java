/*
 * Component-side hook that injects the members of a DashboardActivity.
 */
package app.dashboard;

import com.prirezo.sdk.ui.dashboard.DashboardActivity;

public interface DashboardActivityInjector {

    void injectDashboardActivity(DashboardActivity activity);
}

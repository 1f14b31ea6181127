/*
 * Callback that injects a DashboardActivityBase through its component the first time it runs.
 */
package app.dashboard;

import com.prirezo.sdk.ui.dashboard.DashboardActivity;

import callback.InjectCallback;

public final class DashboardActivityInjectListener implements InjectCallback {

    public final DashboardActivityBase activity;

    public DashboardActivityInjectListener(DashboardActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public final void inject() {
        // The activity's flag makes repeated callbacks inject only once.
        if (!activity.injected) {
            activity.injected = true;
            ((DashboardActivityInjector) activity.generatedComponent())
                    .injectDashboardActivity((DashboardActivity) activity);
        }
    }
}

/*
 * Listener that injects its RebookActivityBase when the activity's context first becomes
 * available.
 */
package app.rebook.args;

import com.prirezo.sdk.ui.rebook.RebookActivity;

public final class RebookInjectionListener implements androidx.activity.contextaware.OnContextAvailableListener {
    public final RebookActivityBase activityBase;

    public RebookInjectionListener(RebookActivityBase rebookActivityBase) {
        activityBase = rebookActivityBase;
    }

    @Override
    public final void onContextAvailable(android.content.Context context) {
        // Setting the flag before injecting makes later callbacks no-ops; the cast throws unless
        // the activity is a RebookActivity.
        if (!activityBase.injected) {
            activityBase.injected = true;
            ((RebookActivityInjector) activityBase.generatedComponent()).injectRebookActivity((RebookActivity) activityBase);
        }
    }
}

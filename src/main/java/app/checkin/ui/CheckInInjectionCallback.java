/*
 * Context-available listener that injects its CheckInHiltActivity through the activity's component
 * the first time a context arrives.
 */
package app.checkin.ui;

import com.prirezo.sdk.ui.checkin.CheckInActivity;

import callback.InjectCallback;

public final class CheckInInjectionCallback implements InjectCallback {
    public final CheckInHiltActivity activity;

    public CheckInInjectionCallback(CheckInHiltActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(android.content.Context context) {
        // The flag lives on the activity, so further context callbacks for that instance do
        // nothing.
        if (!activity.injected) {
            activity.injected = true;
            ((CheckInInjector) activity.generatedComponent())
                    .injectActivity((CheckInActivity)  activity);
        }
    }
}

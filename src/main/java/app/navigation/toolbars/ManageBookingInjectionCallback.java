/*
 * Context-available listener that injects a ManageBookingHiltActivity once, through the component
 * the activity exposes.
 */
package app.navigation.toolbars;

import com.prirezo.sdk.ui.managebooking.ManageBookingActivity;

import callback.InjectCallback;

public final class ManageBookingInjectionCallback implements InjectCallback {
    public final ManageBookingHiltActivity activity;

    public ManageBookingInjectionCallback(ManageBookingHiltActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(android.content.Context context) {
        // Checking and setting the activity's flag keeps repeated context callbacks from injecting
        // the same instance again.
        if (!activity.injected) {
            activity.injected = true;
            ((ManageBookingInjector) activity.generatedComponent())
                    .injectActivity((ManageBookingActivity)  activity);
        }
    }
}

/*
 * Injects an InjectableBindingActivity once its context becomes available, casting it to
 * UseBonusPointActivity and its component to UseBonusPointActivityInjector.
 */
package app.hilt.bonuspoint;

import com.prirezo.sdk.ui.usebonuspoint.UseBonusPointActivity;

import callback.InjectCallback;

public final class UseBonusPointActivityInjectionCallback implements InjectCallback {

    public final InjectableBindingActivity activity;

    public UseBonusPointActivityInjectionCallback(InjectableBindingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(android.content.Context context) {
        if (!activity.injected) {
            // The flag is set first so repeated context-available events do not inject twice.
            activity.injected = true;
            ((UseBonusPointActivityInjector) activity.generatedComponent()).inject((UseBonusPointActivity) activity);
        }
    }
}

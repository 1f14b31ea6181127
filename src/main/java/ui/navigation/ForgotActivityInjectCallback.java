/*
 * Listener that injects its owning activity the first time a context becomes available, through
 * the activity's generated component cast to ForgotActivityInjector.
 */
package ui.navigation;

import android.content.Context;
import com.prirezo.sdk.ui.auth.ForgotActivity;

import callback.InjectCallback;

public final class ForgotActivityInjectCallback implements InjectCallback {
    public final ForgotBaseActivity owner;

    public ForgotActivityInjectCallback(ForgotBaseActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onContextAvailable(Context context) {
        ForgotBaseActivity activity = this.owner;
        // The owner's flag turns repeat callbacks into no-ops; the owner must be a ForgotActivity
        // or the cast throws.
        if (!activity.injected) {
            activity.injected = true;
            ((ForgotActivityInjector) activity.generatedComponent()).inject((ForgotActivity) activity);
        }
    }
}

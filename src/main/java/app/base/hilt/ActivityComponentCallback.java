/*
 * Context-available listener that injects its activity through the activity's own generated
 * component, cast to ActivityInjector, guarded by the activity's injected flag.
 */
package app.base.hilt;

import android.content.Context;
import callback.InjectCallback;

public final class ActivityComponentCallback implements InjectCallback {
    public final BaseHiltActivity activity;

    public ActivityComponentCallback(BottomNavFragment activity) {
        this.activity = activity;
    }

    // Injects the activity once, the first time this callback fires.
    @Override
    public final void onContextAvailable(Context context) {
        BaseHiltActivity activity = this.activity;
        if (!activity.injected) {
            // The flag is set before the inject call, so a re-entrant or repeated callback during
            // injection skips the block instead of injecting twice.
            activity.injected = true;
            ((ActivityInjector) activity.generatedComponent()).injectActivity((BottomNavFragment) activity);
        }
    }
}

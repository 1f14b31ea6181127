/*
 * Runs injection for the wrapped activity the first time a context is available, casting its
 * component to FenvoRixInjector.
 */
package app.fenvorix.di;

import android.content.Context;

import com.prirezo.app.ui.activity.detail_notify.FenvoRixActivity;

import callback.InjectCallback;

public final class FenvoRixInjectCallback implements InjectCallback {

    public final FenvoRixHiltActivity activity;

    public FenvoRixInjectCallback(FenvoRixHiltActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // The flag is set before injecting, so repeated context callbacks never inject twice.
        if (!activity.injected) {
            activity.injected = true;
            FenvoRixInjector injector = (FenvoRixInjector) activity.generatedComponent();
            // Only FenvoRixActivity may extend the base class, or this cast fails.
            injector.injectActivity((FenvoRixActivity) activity);
        }
    }
}

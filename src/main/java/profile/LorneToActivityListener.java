package profile;

import com.prirezo.sdk.ui.myprofile.LorneToActivity;

import callback.InjectCallback;

/**
 * Injects the owning activity when its context becomes available. The owner must be a
 * LorneToActivity.
 */
public final class LorneToActivityListener implements InjectCallback {
    public final LorneToActivityBase owner;

    public LorneToActivityListener(LorneToActivityBase owner) {
        this.owner = owner;
    }

    @Override
    public final void inject() {
        // The owner's flag stops a repeated callback from injecting twice.
        if (!owner.injected) {
            owner.injected = true;
            LorneToActivityInjector injector = ((LorneToActivityInjector) owner.generatedComponent());
            injector.injectLorneToActivity((LorneToActivity) owner);
        }
    }
}

/*
 * Injection callback held by MyProfileActivityBase, which uses the owner's injected flag to inject
 * it at most once.
 */
package profile;

import com.prirezo.sdk.ui.myprofile.MyProfileActivity;

import callback.InjectCallback;

public final class MyProfileActivityListener implements InjectCallback {
    public final MyProfileActivityBase owner;

    public MyProfileActivityListener(MyProfileActivityBase owner) {
        this.owner = owner;
    }

    @Override
    public final void inject() {
        // A second callback finds the flag set and does nothing.
        if (!owner.injected) {
            owner.injected = true;
            MyProfileActivityInjector injector = ((MyProfileActivityInjector) owner.generatedComponent());
            // Fails with ClassCastException unless the owner is a MyProfileActivity.
            injector.injectMyProfileActivity((MyProfileActivity) owner);
        }
    }
}

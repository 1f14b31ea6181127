/*
 * Callback that injects a BaseHiltOfferActivity by casting its generated component to
 * OfferActivityInjector and the owner to OfferActivity.
 */
package app.offer.promotion;

import com.prirezo.sdk.ui.offer.OfferActivity;
import callback.InjectCallback;

public final class OfferActivityInjectCallback implements InjectCallback {
    public final BaseHiltOfferActivity owner;
    public OfferActivityInjectCallback(BaseHiltOfferActivity owner) { this.owner = owner; }
    @Override public final void inject() {
        // The owner's injected flag makes repeated calls do nothing.
        if (!owner.injected) {
            owner.injected = true;
            ((OfferActivityInjector) owner.generatedComponent())
                    .inject((OfferActivity) owner);
        }
    }
}

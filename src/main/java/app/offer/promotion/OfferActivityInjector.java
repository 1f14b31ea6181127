/*
 * Entry point the activity component is cast to for injecting an OfferActivity.
 */
package app.offer.promotion;

import com.prirezo.sdk.ui.offer.OfferActivity;

public interface OfferActivityInjector { void inject(OfferActivity activity); }

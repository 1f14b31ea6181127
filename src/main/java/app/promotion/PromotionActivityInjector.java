package app.promotion;

import com.prirezo.sdk.ui.promotion.PromotionActivity;

/**
 * The activity component implements this; the screen's Hilt-style base casts its component to it.
 */
public interface PromotionActivityInjector {
    void inject(PromotionActivity activity);
}

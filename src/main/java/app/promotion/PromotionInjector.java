package app.promotion;

import com.prirezo.sdk.ui.promotion.DetailPromotionActivity;

/**
 * The activity component implements this; the screen's Hilt-style base casts its component to it.
 */
public interface PromotionInjector {
    void inject(DetailPromotionActivity activity);
}

package home;

import com.prirezo.app.ui.activity.home.HomePaymentActivity;

/**
 * The activity component implements this; the screen's Hilt-style base casts its component to it.
 */
public interface HomePaymentActivityInjector {
    void inject(HomePaymentActivity activity);
}

package app.buypoint;

import app.topup.buypoint.BuyPointTermsBottomSheet;

/**
 * The fragment component implements this; the fragment's Hilt-style base casts its component to it.
 */
public interface BuyPointDetailInjector {
    void injectBuyPointTermsBottomSheet(BuyPointTermsBottomSheet fragment);
}

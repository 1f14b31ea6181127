package app.exchangepoint2;

import app.exchangepoint2.TermsBottomSheetFragment;

/**
 * The fragment component implements this; the fragment's Hilt-style base casts its component to it.
 */
public interface ExchangePoint2DetailInjector {
    void injectTermsBottomSheetFragment(TermsBottomSheetFragment fragment);
}

package app.exchangepoint;

import app.exchangepoint.TermsExchangePointSheet;

/**
 * The fragment component implements this; the fragment's Hilt-style base casts its component to it.
 */
public interface ExchangePointFragmentInjector {
    void injectTermsExchangePointSheet(TermsExchangePointSheet fragment);
}

package app.transferpointterms;

import com.prirezo.app.ui.login.register.term.TermFragment;

/**
 * The fragment component implements this; the fragment's Hilt-style base casts its component to it.
 */
public interface TransferPointTermsInjector {
    void injectTermFragment(TermFragment fragment);
}

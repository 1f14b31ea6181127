package app.upgrade;

import app.topup.upgrade.TermsBottomSheet;

/**
 * The fragment component implements this; the fragment's Hilt-style base casts its component to it.
 */
public interface UpgradeFragmentInjector {
    void injectTermsBottomSheet(TermsBottomSheet fragment);
}

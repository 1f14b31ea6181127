package app.upgrade;

import app.topup.upgrade.TermsBottomSheet;

/**
 * The fragment component implements this; the fragment's Hilt-style base casts its component to it.
 */
public interface UpgradeInjector {
    void injectTermsBottomSheet(TermsBottomSheet fragment);
}

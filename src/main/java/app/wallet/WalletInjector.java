package app.wallet;

import app.wallet.WalletBambooFragment;

/**
 * The fragment component implements this; the fragment's Hilt-style base casts its component to it.
 */
public interface WalletInjector {
    void injectWalletBambooFragment(WalletBambooFragment fragment);
}

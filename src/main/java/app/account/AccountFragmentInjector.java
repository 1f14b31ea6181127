package app.account;

import com.prirezo.app.ui.main.wallet.wallet_account.WalletAccountFragment;

/**
 * The fragment component implements this; the fragment's Hilt-style base casts its component to it.
 */
public interface AccountFragmentInjector {
    void injectWalletAccountFragment(WalletAccountFragment fragment);
}

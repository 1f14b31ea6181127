/*
 * Lets WalletAccountBaseFragment inject a WalletAccountFragment via its cast component.
 */
package app.wallet.limit;

import com.prirezo.app.ui.main.wallet.wallet_account.WalletAccountFragment;

public interface WalletAccountFragmentComponent {
    void injectWalletAccountFragment(WalletAccountFragment fragment);
}

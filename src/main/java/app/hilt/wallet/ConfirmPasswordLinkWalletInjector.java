/*
 * Lets the cast fragment component inject a ConfirmPasswordLinkWalletFragment's dependencies.
 */
package app.hilt.wallet;

import com.prirezo.app.ui.wallet.link_wallet.confirm_password.ConfirmPasswordLinkWalletFragment;

public interface ConfirmPasswordLinkWalletInjector {

    void inject(ConfirmPasswordLinkWalletFragment fragment);
    
}

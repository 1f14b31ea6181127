package app.navargs;

import com.prirezo.app.ui.wallet.transfer.TransferWalletActivity;

/**
 * Must be implemented by the component that the activity receives from generatedComponent().
 */
public interface TransferWalletInjector {
    void injectTransferWallet(TransferWalletActivity transferWalletActivity);
}

package app.transferpointsuccess;

import com.prirezo.app.ui.wallet.transfer.success.TransferSuccessFragment;

/**
 * The fragment component implements this; the fragment's Hilt-style base casts its component to it.
 */
public interface TransferPointSuccessInjector {
    void injectTransferSuccessFragment(TransferSuccessFragment fragment);
}

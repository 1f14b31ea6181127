package app.transferwallet;

import com.prirezo.app.ui.wallet.transfer.mobile.TransferMobileFragment;

/**
 * The fragment component implements this; the fragment's Hilt-style base casts its component to it.
 */
public interface TransferDialogInjector {
    void injectTransferMobile(TransferMobileFragment fragment);
}

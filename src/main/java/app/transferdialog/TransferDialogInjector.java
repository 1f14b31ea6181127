package app.transferdialog;

import com.prirezo.app.ui.wallet.transfer.acc_number.TransferAccNumberFragment;

/**
 * The fragment component implements this; the fragment's Hilt-style base casts its component to it.
 */
public interface TransferDialogInjector {
    void injectTransferAccNumber(TransferAccNumberFragment fragment);
}

package app.success;

import com.prirezo.app.ui.wallet.transfer.success.TransferSuccessFragment;

/**
 * The fragment component implements this; the fragment's Hilt-style base casts its component to it.
 */
public interface SuccessFragmentInjector {
    void injectTransferSuccessFragment(TransferSuccessFragment fragment);
}

package app.transfer;

import com.prirezo.app.ui.wallet.transfer.acc_number.TransferAccNumberFragment;

/**
 * generatedComponent() must return an implementation of this, or onAttach throws
 * ClassCastException.
 */
public interface TransferAccNumberInjector {
    /**
     * Injection entry-point for subclasses of {@link HiltTransferAccFragment}.
     */
    void injectTransferAccNumber(TransferAccNumberFragment fragment);

}

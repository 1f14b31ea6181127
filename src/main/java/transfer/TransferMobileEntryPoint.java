/*
 * Injection hook TransferMobileHiltFragment calls, passing itself as a TransferMobileFragment.
 */
package transfer;

import com.prirezo.app.ui.wallet.transfer.mobile.TransferMobileFragment;

public interface TransferMobileEntryPoint {
    void injectTransferMobile(TransferMobileFragment fragmentWithDaggerHilt);
}

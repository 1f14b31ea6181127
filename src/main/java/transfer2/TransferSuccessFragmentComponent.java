/*
 * Component contract with one method that injects a TransferSuccessFragment instance.
 */
package transfer2;

import com.prirezo.app.ui.wallet.transfer.success.TransferSuccessFragment;

public interface TransferSuccessFragmentComponent {
  void injectTransferSuccessFragment(TransferSuccessFragment fragment);
}

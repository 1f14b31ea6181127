/*
 * Declares one call that injects dependencies into a TransferCardNumberFragment, used by
 * TransferBaseFragment on attach.
 */
package app.wallet.transfer;

import com.prirezo.app.ui.wallet.transfer.card_number.TransferCardNumberFragment;

public interface TransferCardNumberInjector {
  void injectCardNumber(TransferCardNumberFragment transferCardNumberFragment);
}

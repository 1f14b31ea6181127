/*
 * Implemented by the generated component. TransferConfirmFragmentBase uses it for any attached
 * fragment that is not an AlviFenPasswordFragment.
 */
package app.transfer.nav;

import com.prirezo.app.ui.wallet.transfer.confirm_pass.TransferConfirmPasswordFragment;

public interface TransferConfirmInjector {
  void injectTransferConfirm(TransferConfirmPasswordFragment transferConfirm);
}

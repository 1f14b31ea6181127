/*
 * Implemented by the fragment component; injects a SelectBankFragment once on attach.
 */
package app.hilt.selectbank;

import com.prirezo.app.ui.wallet.link_wallet.select_bank.SelectBankFragment;

public interface SelectBankInjector {
    void inject(SelectBankFragment fragment);
}

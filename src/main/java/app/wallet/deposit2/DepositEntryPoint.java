/*
 * Cast target for the activity's component; DepositContextListener passes the DepositActivity to
 * inject.
 */
package app.wallet.deposit2;

import com.prirezo.app.ui.wallet.deposit.DepositActivity;

public interface DepositEntryPoint {
    void inject(DepositActivity activity);
}

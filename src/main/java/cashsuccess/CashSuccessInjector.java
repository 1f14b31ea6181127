/*
 * Component contract that injects dependencies into a given CashSuccessFragment.
 */
package cashsuccess;

import com.prirezo.app.ui.wallet.base.cash.success.CashSuccessFragment;

public interface CashSuccessInjector {
    void inject(CashSuccessFragment fragment);
}

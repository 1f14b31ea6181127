/*
 * Cast target for the activity's component; WithdrawContextListener passes the WithdrawActivity to
 * inject.
 */
package app.wallet.args;

import com.prirezo.app.ui.wallet.withdraw.WithdrawActivity;

public interface WithdrawEntryPoint {
    void inject(WithdrawActivity activity);
}

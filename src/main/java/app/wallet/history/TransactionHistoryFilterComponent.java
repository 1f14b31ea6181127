/*
 * Lets TransactionHistoryFilterBaseFragment inject a TransactionHistoryFilterFragment through the
 * component it casts.
 */
package app.wallet.history;

import com.prirezo.app.ui.wallet.transaction_history.filter.TransactionHistoryFilterFragment;

public interface TransactionHistoryFilterComponent {
    void injectTransactionHistoryFilterFragment(TransactionHistoryFilterFragment fragment);
}

package app.history;

import com.prirezo.app.ui.wallet.transaction_history.TransactionHistoryFragment;

/**
 * The fragment component implements this; the fragment's Hilt-style base casts its component to it.
 */
public interface HistoryFragmentInjector {
    void injectTransactionHistoryFragment(TransactionHistoryFragment fragment);
}

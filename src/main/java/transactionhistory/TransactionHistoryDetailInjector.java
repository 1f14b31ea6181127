/*
 * Injection entry point that receives the concrete TransactionHistoryDetailFragment to inject.
 */
package transactionhistory;

import com.prirezo.app.ui.wallet.transaction_history.detail.TransactionHistoryDetailFragment;

public interface TransactionHistoryDetailInjector {
  void inject(TransactionHistoryDetailFragment fragment);
}

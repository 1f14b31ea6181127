/*
 * Handles a click result from the history list by opening the detail screen for the view model's
 * selectedItem.
 */
package app.wallet.history2

import navigation.NavigationUtils
import com.prirezo.app.ui.wallet.transaction_history.TransactionHistoryFragment

internal class TransactionHistoryClickObserver(private val fragment: TransactionHistoryFragment) : (Int?) -> Unit {
    override fun invoke(result: Int?) {
        // Any result but -1, null included, navigates; nothing happens if no item is selected.
        if (result != -1) {
            fragment.viewModel.selectedItem?.let { item ->
                val action = ActionTransactionHistoryToDetail(item)
                NavigationUtils.findNavController(fragment).navigate(action)
            }
        }
    }
}

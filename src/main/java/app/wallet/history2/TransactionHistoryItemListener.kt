/*
 * Callback a transaction history row uses to report the item the user selected.
 */
package app.wallet.history2

import com.prirezo.app.model.wallet.TransactionHistoryItem
import app.ui.base2.AdapterListener

interface TransactionHistoryItemListener : AdapterListener {
    fun onItemSelected(item: TransactionHistoryItem)
}

/*
 * Recycler adapter for transaction history rows that binds each item to its row layout and filters
 * rows by a text query. The adapter is its own TransactionHistoryItemListener, with an empty
 * onItemSelected. The view holder sets the item and the listener passed to bind on each row.
 */
package app.wallet.history2

import app.databinding.TransactionHistoryBinding2 as FragmentTransactionHistoryItemBinding
import com.prirezo.app.model.wallet.TransactionHistoryItem
import app.ui.base2.BindingListAdapter
import app.ui.base2.BindingListAdapter.BindingViewHolder
import java.util.Locale

class TransactionHistoryAdapter :
    BindingListAdapter<FragmentTransactionHistoryItemBinding, TransactionHistoryItem, TransactionHistoryItemListener>(FragmentTransactionHistoryItemBinding::inflate),
    TransactionHistoryItemListener {
    override fun onItemSelected(item: TransactionHistoryItem) {}

    /**
     * Tests bankCode, title, amount, status and resourceNumber in that order and returns true at
     * the first whose lowercased text contains query. The query itself is compared as given, so
     * "top" matches a title "Top Up" but "Top" does not. A null in any field reached throws.
     */
    override fun matches(item: TransactionHistoryItem, query: String): Boolean {
        val lowerCase = item.bankCode!!.lowercase(Locale.getDefault())
        if (!lowerCase.contains(query, ignoreCase = false)) {
            val lowerCase2 = item.title!!.lowercase(Locale.getDefault())
            if (!lowerCase2.contains(query, false)) {
                val lowerCase3 = item.amount!!.lowercase(Locale.getDefault())
                if (!lowerCase3.contains(query, false)) {
                    val lowerCase4 = item.status!!.lowercase(Locale.getDefault())
                    if (!lowerCase4.contains(query, false)) {
                        val lowerCase5 = item.resourceNumber!!.lowercase(Locale.getDefault())
                        return lowerCase5.contains(query, false)
                    }
                }
            }
        }
        return true
    }

    override fun createViewHolder(binding: FragmentTransactionHistoryItemBinding): BindingViewHolder<FragmentTransactionHistoryItemBinding, TransactionHistoryItem, TransactionHistoryItemListener> {
        return TransactionHistoryViewHolder(binding)
    }

    inner class TransactionHistoryViewHolder(binding: FragmentTransactionHistoryItemBinding) : BindingViewHolder<FragmentTransactionHistoryItemBinding, TransactionHistoryItem, TransactionHistoryItemListener>(binding) {
        override fun bind(position: Int, item: TransactionHistoryItem, listener: TransactionHistoryItemListener?) {
            // the setter, so a row bound anew (a filtered list) redraws; the field alone keeps the old row
            binding.setTransaction(item)
            // handler is null when bind gets no listener.
            binding.handler = listener
        }
    }
}

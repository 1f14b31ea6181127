/*
 * Navigation action from the transaction history screen to its detail screen, carrying one
 * TransactionHistoryItem under the "item" key.
 */
package app.wallet.history2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.prirezo.app.R
import com.prirezo.app.model.wallet.TransactionHistoryItem
import java.io.Serializable

/**
 * Being a data class, two actions with equal items are equal.
 */
internal data class ActionTransactionHistoryToDetail(val item: TransactionHistoryItem) : NavDirections {
    override fun getActionId(): Int = R.id.action_transactionHistoryFragment_to_transactionHistoryDetailFragment

    override fun getArguments(): Bundle
        {
            val result = Bundle()
            // The check is on the item's class, not the instance. Parcelable is preferred and
            // Serializable is used otherwise; a class that is neither makes getArguments throw
            // each time it is called.
            if (Parcelable::class.java.isAssignableFrom(TransactionHistoryItem::class.java)) {
                result.putParcelable("item", item as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(TransactionHistoryItem::class.java)) {
                result.putSerializable("item", item as Serializable)
            } else {
                throw UnsupportedOperationException(TransactionHistoryItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    override fun toString(): String =
        "ActionTransactionHistoryFragmentToTransactionHistoryDetailFragment(item=$item)"
}

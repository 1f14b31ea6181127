/*
 * Builds the navigation action from the transaction history detail screen to the withdraw
 * activity. It passes an optional WalletHistoryAction under "history".
 */
package transactionhistory

import android.os.Bundle
import android.os.Parcelable
import com.prirezo.app.model.wallet.WalletHistoryAction
import com.prirezo.app.R
import java.io.Serializable
import androidx.navigation.NavDirections

data class ActionTransactionHistoryDetailFragmentToWithdrawActivity(
    private val history: WalletHistoryAction? = null,
) : NavDirections {
    override fun getActionId(): Int = R.id.action_transactionHistoryDetailFragment_to_withdrawActivity

    override fun getArguments(): Bundle = Bundle().apply {
        // If WalletHistoryAction is Parcelable, putParcelable is used. Otherwise, if it is
        // Serializable, putSerializable is used. If it is neither, nothing is added.
        if(Parcelable::class.java.isAssignableFrom(WalletHistoryAction::class.java)) {
            putParcelable("history", history)
        } else if(Serializable::class.java.isAssignableFrom(WalletHistoryAction::class.java)) {
            putSerializable("history", history as Serializable?)
        }
    }
}

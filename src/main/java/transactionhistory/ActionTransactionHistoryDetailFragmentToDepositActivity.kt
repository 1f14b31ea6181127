/*
 * Builds the navigation action from the transaction history detail screen to the deposit activity.
 * It carries an optional WalletHistoryAction under "history".
 */
package transactionhistory

import android.os.Bundle
import android.os.Parcelable
import com.prirezo.app.model.wallet.WalletHistoryAction
import com.prirezo.app.R
import java.io.Serializable
import androidx.navigation.NavDirections

data class ActionTransactionHistoryDetailFragmentToDepositActivity(
    private val history: WalletHistoryAction? = null,
) : NavDirections {
    override fun getActionId(): Int = R.id.action_transactionHistoryDetailFragment_to_depositActivity

    override fun getArguments(): Bundle = Bundle().apply {
        // The type check picks putParcelable or putSerializable. If WalletHistoryAction is
        // neither, "history" is left out with no error. A null history is stored as a null value
        // under the key.
        if(Parcelable::class.java.isAssignableFrom(WalletHistoryAction::class.java)) {
            putParcelable("history", history)
        } else if(Serializable::class.java.isAssignableFrom(WalletHistoryAction::class.java)) {
            putSerializable("history", history as Serializable?)
        }
    }
}

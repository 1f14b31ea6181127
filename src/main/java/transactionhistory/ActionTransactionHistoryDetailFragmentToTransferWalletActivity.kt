/*
 * Builds the navigation action from the transaction history detail screen to the transfer wallet
 * activity. getArguments puts the required TypeTransfer under "typeTransfer" and the optional
 * WalletHistoryAction under "history". Each value is written as Parcelable or Serializable,
 * depending on what its class implements.
 */
package transactionhistory

import android.os.Bundle
import android.os.Parcelable
import com.prirezo.app.model.TypeTransfer
import com.prirezo.app.model.wallet.WalletHistoryAction
import com.prirezo.app.R
import java.io.Serializable
import androidx.navigation.NavDirections

data class ActionTransactionHistoryDetailFragmentToTransferWalletActivity(
    private val typeTransfer: TypeTransfer,
    private val history: WalletHistoryAction?,
) : NavDirections {
    override fun getActionId(): Int = R.id.action_transactionHistoryDetailFragment_to_transferWalletActivity

    override fun getArguments(): Bundle = Bundle().apply {
        // If TypeTransfer implements neither interface, getArguments throws
        // UnsupportedOperationException and no bundle is returned.
        if(Parcelable::class.java.isAssignableFrom(TypeTransfer::class.java)) {
            putParcelable("typeTransfer", typeTransfer as Parcelable?)
        } else if(Serializable::class.java.isAssignableFrom(TypeTransfer::class.java)) {
            putSerializable("typeTransfer", typeTransfer as Serializable?)
        } else {
            throw UnsupportedOperationException(TypeTransfer::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Unlike typeTransfer, history is silently left out when its type is neither Parcelable
        // nor Serializable. A null history is still written as null.
        if(Parcelable::class.java.isAssignableFrom(WalletHistoryAction::class.java)) {
            putParcelable("history", history)
        } else if(Serializable::class.java.isAssignableFrom(WalletHistoryAction::class.java)) {
            putSerializable("history", history as Serializable?)
        }
    }
}

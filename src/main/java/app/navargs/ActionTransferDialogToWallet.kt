/*
 * Supplies the action id R.id.action_transferDialogType_to_transferWalletActivity and packs
 * typeTransfer and history into a Bundle. getArguments checks each declared class at run time to
 * choose between putParcelable and putSerializable, writing the keys that
 * TransferWalletArgs.fromBundle reads back.
 */
package app.navargs

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.prirezo.app.R
import com.prirezo.app.model.TypeTransfer
import com.prirezo.app.model.wallet.WalletHistoryAction
import java.io.Serializable

data class ActionTransferDialogToWallet(val typeTransfer: TypeTransfer, val history: WalletHistoryAction?): NavDirections
{
    override fun getActionId(): Int = R.id.action_transferDialogType_to_transferWalletActivity

    override fun getArguments(): Bundle
        {
            val result = Bundle()

            // An enum TypeTransfer passes the Serializable test, since every Java enum implements
            // Serializable. A type that passes neither test makes this method throw on each call.
            if (Parcelable::class.java.isAssignableFrom(TypeTransfer::class.java)) {
                result.putParcelable("typeTransfer", this.typeTransfer as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(TypeTransfer::class.java)) {
                result.putSerializable("typeTransfer", this.typeTransfer as Serializable)
            } else {
                throw UnsupportedOperationException(TypeTransfer::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }

            // Unlike typeTransfer, a history type that passes neither test is left out without
            // error. A null history is still stored under the key.
            if (Parcelable::class.java.isAssignableFrom(WalletHistoryAction::class.java)) {
                result.putParcelable("history", this.history)
            } else if (Serializable::class.java.isAssignableFrom(WalletHistoryAction::class.java)) {
                result.putSerializable("history", this.history as Serializable?)
            }

            return result
        }

    override fun toString(): String =
        "ActionTransferDialogTypeToTransferWalletActivity(typeTransfer=$typeTransfer, history=$history)"
}

/*
 * Carries one BankCardItem from the link-wallet detail screen to password confirmation; the
 * navigation library takes the destination from getActionId and the bundle from getArguments.
 */
package app.wallet.navargs

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.prirezo.app.R
import com.prirezo.app.model.wallet.BankCardItem
import java.io.Serializable

data class ActionDetailLinkWalletFragmentToConfirmPasswordLinkWalletFragment(
    val item: BankCardItem
) : NavDirections {
    override fun getActionId(): Int = R.id.action_detailLinkWalletFragment_to_confirmPasswordLinkWalletFragment

    override fun getArguments(): Bundle
        {
            val result = Bundle()
            // The check is on BankCardItem's class, not the instance, so every call takes the same
            // branch; Parcelable wins if both apply, and the key "item" must match what fromBundle
            // reads.
            if (Parcelable::class.java.isAssignableFrom(BankCardItem::class.java)) {
                result.putParcelable("item", item as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(BankCardItem::class.java)) {
                result.putSerializable("item", item as Serializable)
            } else {
                throw UnsupportedOperationException(BankCardItem::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
}

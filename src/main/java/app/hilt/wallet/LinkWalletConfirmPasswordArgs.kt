/*
 * Holds the one required navigation argument for the link-wallet confirm-password screen, a bank
 * card item, and rebuilds it from a Bundle.
 */
package app.hilt.wallet

import android.os.Bundle
import android.os.Parcelable
import com.prirezo.app.model.wallet.BankCardItem
import java.io.Serializable
import androidx.navigation.NavArgs

data class LinkWalletConfirmPasswordArgs(
    val item: BankCardItem,
) : NavArgs {
    override fun toString(): String = "ConfirmPasswordLinkWalletFragmentArgs(item=$item)"

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LinkWalletConfirmPasswordArgs {
            // The class loader is set before reading so the parcelled card item can be
            // unmarshalled with this app's classes.
            bundle.classLoader = LinkWalletConfirmPasswordArgs::class.java.classLoader
            if (!bundle.containsKey("item")) {
                throw IllegalArgumentException("Required argument \"item\" is missing and does not have an android:defaultValue")
            }
            // Checked at runtime: the item type must be Parcelable or Serializable to have been
            // stored in a Bundle, or reading is refused.
            if (!Parcelable::class.java.isAssignableFrom(BankCardItem::class.java) &&
                !Serializable::class.java.isAssignableFrom(BankCardItem::class.java)
            ) {
                throw UnsupportedOperationException(
                    BankCardItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // A present key holding null still fails, because the property is non-null.
            val item = bundle.get("item") as BankCardItem?
                ?: throw IllegalArgumentException("Argument \"item\" is marked as non-null but was passed a null value.")
            return LinkWalletConfirmPasswordArgs(item)
        }
    }
}

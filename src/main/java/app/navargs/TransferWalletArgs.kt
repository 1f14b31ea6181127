/*
 * Rebuilds a required typeTransfer and an optional history from a Bundle, reading the same two
 * keys that ActionTransferDialogToWallet.getArguments writes. type is only a second read of
 * typeTransfer.
 */
package app.navargs

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.prirezo.app.model.TypeTransfer
import com.prirezo.app.model.wallet.WalletHistoryAction
import java.io.Serializable

data class TransferWalletArgs(val typeTransfer: TypeTransfer, val history: WalletHistoryAction? ): NavArgs {

    /** Short name for [typeTransfer]. */
    val type: TypeTransfer get() = typeTransfer

    override fun toString(): String =
        "TransferWalletActivityArgs(typeTransfer=$typeTransfer, history=$history)"

    public companion object {

        @JvmStatic
        public fun fromBundle(bundle: Bundle): TransferWalletArgs {
            // The class loader is set before any read, so that Parcelable values of this app's
            // classes can be unmarshalled when the Bundle is first accessed.
            bundle.setClassLoader(TransferWalletArgs::class.java.classLoader)
            val containsKey = bundle.containsKey("typeTransfer")
            if (containsKey) {
                val transferType : TypeTransfer?
                if (Parcelable::class.java.isAssignableFrom(TypeTransfer::class.java)
                    || Serializable::class.java.isAssignableFrom(TypeTransfer::class.java))
                {
                    // The cast throws ClassCastException if the key holds a value of another type.
                    // A stored null passes the cast and is rejected just below.
                    transferType = bundle["typeTransfer"] as TypeTransfer?
                } else {
                    throw UnsupportedOperationException(TypeTransfer::class.java.name+" must implement Parcelable or Serializable or must be an Enum.")
                }
                if (transferType == null) {
                    throw IllegalArgumentException("Argument \"typeTransfer\" is marked as non-null but was passed a null value.")
                }

                // An absent history key leaves history null, and a present key holding null also
                // gives null, so the two cases can't be told apart afterwards.
                var history : WalletHistoryAction? = null
                if (bundle.containsKey("history")) {

                    history = if (Parcelable::class.java.isAssignableFrom(WalletHistoryAction::class.java)
                            || Serializable::class.java.isAssignableFrom(WalletHistoryAction::class.java))
                    {
                        bundle["history"] as WalletHistoryAction?
                    } else {
                        throw UnsupportedOperationException(WalletHistoryAction::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                    }
                }

                return TransferWalletArgs(transferType, history)
            } else {
                throw IllegalArgumentException("Required argument \"typeTransfer\" is missing and does not have an android:defaultValue")
            }
        }

    }
}

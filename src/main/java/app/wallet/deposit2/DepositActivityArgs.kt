/*
 * Navigation arguments of the deposit screen: an optional history entry, read from a Bundle by
 * fromBundle.
 */
package app.wallet.deposit2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.prirezo.app.model.wallet.WalletHistoryAction
import java.io.Serializable

data class DepositActivityArgs(val history: WalletHistoryAction? = null) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DepositActivityArgs {
            val __history : WalletHistoryAction?
            bundle.setClassLoader(DepositActivityArgs::class.java.classLoader)
            if (bundle.containsKey("history")) {
                if (Parcelable::class.java.isAssignableFrom(WalletHistoryAction::class.java) || Serializable::class.java.isAssignableFrom(WalletHistoryAction::class.java)) {
                    __history = bundle.get("history") as WalletHistoryAction?
                } else {
                    throw UnsupportedOperationException(WalletHistoryAction::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // A missing key gives null instead of an error, and a key that holds null also
                // yields null.
                __history = null
            }
            return DepositActivityArgs(__history)
        }
    }
}

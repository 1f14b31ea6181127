/*
 * Rebuilds the required BankCardItem from the bundle that the matching navigation action fills
 * under "item", with card as a read-only alias of item.
 */
package app.wallet.navargs

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.prirezo.app.model.wallet.BankCardItem
import java.io.Serializable

data class DetailLinkWalletFragmentArgs(
    val item: BankCardItem
) : NavArgs {
    /** item as ClickDispatcher case 8 reads it. */
    val card: BankCardItem get() = item

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DetailLinkWalletFragmentArgs {
            // Setting the class loader first lets the bundle unpack BankCardItem with the app's
            // own classes.
            bundle.classLoader = DetailLinkWalletFragmentArgs::class.java.classLoader
            val __item : BankCardItem?
            if (bundle.containsKey("item")) {
                if (Parcelable::class.java.isAssignableFrom(BankCardItem::class.java) ||
                    Serializable::class.java.isAssignableFrom(BankCardItem::class.java)) {
                    // bundle.get returns the stored value whether it was put as Parcelable or
                    // Serializable, so one read serves both.
                    __item = bundle.get("item") as BankCardItem?
                } else {
                    throw UnsupportedOperationException(BankCardItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A missing key and a stored null both fail with IllegalArgumentException, since
                // there is no default value.
                if (__item == null) {
                    throw IllegalArgumentException("Argument \"item\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"item\" is missing and does not have an android:defaultValue")
            }
            return DetailLinkWalletFragmentArgs(__item)
        }
    }
}

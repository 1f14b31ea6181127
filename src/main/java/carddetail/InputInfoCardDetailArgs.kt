/*
 * Rebuilds the card-detail screen's navigation arguments from a Bundle, requiring a non-null
 * BankCardItem stored under the "item" key.
 */
package carddetail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.prirezo.app.model.wallet.BankCardItem
import java.io.Serializable

data class InputInfoCardDetailArgs(val item: BankCardItem) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): InputInfoCardDetailArgs {
            // The class loader is set before reading so the bundle can unmarshal the BankCardItem
            // class.
            bundle.setClassLoader(InputInfoCardDetailArgs::class.java.classLoader)
            if (!bundle.containsKey("item")) {
                throw java.lang.IllegalArgumentException("Required argument \"item\" is missing and does not have an android:defaultValue")
            }
            // Only a Parcelable or Serializable BankCardItem type is read; any other type throws
            // UnsupportedOperationException without touching the bundle.
            val item: BankCardItem?
            if (Parcelable::class.java.isAssignableFrom(BankCardItem::class.java) || Serializable::class.java.isAssignableFrom(
                    BankCardItem::class.java
                )
            ) {
                item = bundle.get("item") as BankCardItem?
            } else {
                throw UnsupportedOperationException(BankCardItem::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // A key that is present but mapped to null still fails, because item is non-null.
            if (item == null) {
                throw java.lang.IllegalArgumentException("Argument \"item\" is marked as non-null but was passed a null value.")
            }
            return InputInfoCardDetailArgs(item)
        }
    }
}

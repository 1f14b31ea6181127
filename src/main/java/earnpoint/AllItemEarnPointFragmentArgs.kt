/*
 * Rebuilds the navigation arguments from a Bundle and requires a non-null "item" entry; fromBundle
 * checks that the key is present, that the type can be stored in a Bundle and that the value is
 * not null, and throws on any failure.
 */
package earnpoint

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.prirezo.sdk.model.earnpoint.EarnPointChildItem
import java.io.Serializable

data class AllItemEarnPointFragmentArgs(
    val item: EarnPointChildItem
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AllItemEarnPointFragmentArgs {
            // The class loader is set before reading, so a Parcelable value can be unmarshalled
            // into its concrete class.
            bundle.setClassLoader(AllItemEarnPointFragmentArgs::class.java.getClassLoader())
            val __item : EarnPointChildItem?
            if (bundle.containsKey("item")) {
                // Both checks look at the declared class, not the stored value, so the same branch
                // is taken on every call.
                if (Parcelable::class.java.isAssignableFrom(EarnPointChildItem::class.java) ||
                        Serializable::class.java.isAssignableFrom(EarnPointChildItem::class.java)) {
                    __item = bundle.get("item") as EarnPointChildItem?
                } else {
                    throw UnsupportedOperationException(EarnPointChildItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is still rejected, because the property is
                // non-null.
                if (__item == null) {
                    throw IllegalArgumentException("Argument \"item\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"item\" is missing and does not have an android:defaultValue")
            }
            return AllItemEarnPointFragmentArgs(__item)
        }
    }
}

/*
 * Holds the navigation argument for the promotion detail screen and rebuilds it from a Bundle. It
 * reads the "item" key that ToDetailPromotionActivityDirections writes. A missing key, an item
 * type that is neither Parcelable nor Serializable, or a null value each throw instead of
 * producing args.
 */
package app.promotion

import android.os.Bundle
import android.os.Parcelable
import com.prirezo.sdk.model.dashboard.DashBoardChildItem
import androidx.navigation.NavArgs
import java.io.Serializable

data class DetailPromotionActivityArgs(
    val item: DashBoardChildItem
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): DetailPromotionActivityArgs {
            // Lets the bundle resolve DashBoardChildItem's class when the stored item is
            // unparcelled.
            bundle.classLoader = DetailPromotionActivityArgs::class.java.classLoader
            val __item: DashBoardChildItem?
            if (!bundle.containsKey("item")) {
                throw IllegalArgumentException("Required argument \"item\" is missing and does not have an android:defaultValue")
            } else {
                // Checked on the declared class before reading, since only Parcelable or
                // Serializable values can be stored in a Bundle.
                if (Parcelable::class.java.isAssignableFrom(DashBoardChildItem::class.java) || Serializable::class.java.isAssignableFrom(DashBoardChildItem::class.java)) {
                    __item = bundle.get("item") as DashBoardChildItem?
                } else {
                    throw UnsupportedOperationException("${DashBoardChildItem::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__item == null) {
                    throw IllegalArgumentException("Argument \"item\" is marked as non-null but was passed a null value.")
                }
            }
            return DetailPromotionActivityArgs(__item)
        }
    }
}

/*
 * Rebuilds the navigation arguments for the confirm-info screen from a Bundle, which must hold a
 * non-null GarveTixItem under the key "item". fromBundle sets the class loader before reading so
 * the stored object can be restored. It throws instead of returning when the key is missing, the
 * value is null, or the type is neither Parcelable nor Serializable.
 */
package app.wallet.registerconfirm

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.prirezo.app.model.wallet.GarveTixItem
import java.io.Serializable

data class GarveTixConfirmInfoFragmentArgs(
  public val item: GarveTixItem
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): GarveTixConfirmInfoFragmentArgs {
      bundle.setClassLoader(GarveTixConfirmInfoFragmentArgs::class.java.classLoader)
      val __item : GarveTixItem?
      if (bundle.containsKey("item")) {
        // This check looks at the GarveTixItem class, not the stored value, so the same branch is
        // taken on every call.
        if (Parcelable::class.java.isAssignableFrom(GarveTixItem::class.java) ||
            Serializable::class.java.isAssignableFrom(GarveTixItem::class.java)) {
          __item = bundle.get("item") as GarveTixItem?
        } else {
          throw UnsupportedOperationException(GarveTixItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__item == null) {
          throw IllegalArgumentException("Argument \"item\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"item\" is missing and does not have an android:defaultValue")
      }
      return GarveTixConfirmInfoFragmentArgs(__item)
    }
  }
}

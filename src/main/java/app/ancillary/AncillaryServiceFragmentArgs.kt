/*
 * Reads the ancillary service screen's navigation arguments from a Bundle. appFeature is required
 * and must not be null, while pnrItem is optional and becomes null when its key is absent.
 */
package app.ancillary

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.prirezo.sdk.model.pnr.PnrItem
import java.io.Serializable

data class AncillaryServiceFragmentArgs(
        val appFeature: String,
        val pnrItem: PnrItem?
 ) : NavArgs {


    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AncillaryServiceFragmentArgs {
            // The class loader is set first so that a parcelled PnrItem can be unmarshalled by get
            // below.
            bundle.setClassLoader(AncillaryServiceFragmentArgs::class.java.classLoader)
            val __pnrItem : PnrItem?
            if (bundle.containsKey("pnrItem")) {
                // The value is cast only if PnrItem is Parcelable or Serializable; otherwise, if
                // the key is present, reading fails with UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(PnrItem::class.java) ||
                        Serializable::class.java.isAssignableFrom(PnrItem::class.java)) {
                    __pnrItem = bundle.get("pnrItem") as PnrItem?
                } else {
                    throw UnsupportedOperationException(PnrItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __pnrItem = null
            }
            val __appFeature : String?
            if (bundle.containsKey("appFeature")) {
                __appFeature = bundle.getString("appFeature")
                // A key that is present but holds null and a key that is missing raise separate
                // IllegalArgumentExceptions with different messages.
                if (__appFeature == null) {
                    throw IllegalArgumentException("Argument \"appFeature\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"appFeature\" is missing and does not have an android:defaultValue")
            }
            return AncillaryServiceFragmentArgs(__appFeature, __pnrItem
            )
        }
    }

}

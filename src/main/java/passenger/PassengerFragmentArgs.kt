/*
 * Holds the navigation arguments for the passenger screen: an international-flights flag and an
 * optional PNR item. fromBundle rebuilds them from a Bundle and uses false and null when a key is
 * absent.
 */
package passenger

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.prirezo.sdk.model.pnr.PnrItem
import java.io.Serializable

data class PassengerFragmentArgs(
    val isInternationalFlights: Boolean = false,
    val pnrItem: PnrItem? = null
) : NavArgs {
    companion object {
        @Suppress("CAST_NULLABLE_TO_NON_NULLABLE_TYPE")
        @JvmStatic
        fun fromBundle(bundle: Bundle): PassengerFragmentArgs {
            // Sets this class's loader so that a stored PnrItem can be read back with the app's
            // classes.
            bundle.setClassLoader(PassengerFragmentArgs::class.java.classLoader)
            var __isInternationalFlights : Boolean = false
            if (bundle.containsKey("isInternationalFlights")) {
                __isInternationalFlights = bundle.getBoolean("isInternationalFlights")
            }
            var __pnrItem : PnrItem? = null
            if (bundle.containsKey("pnrItem")) {
                // The exception is thrown only when the key exists and PnrItem implements neither
                // Parcelable nor Serializable; a stored null value stays null.
                if (Parcelable::class.java.isAssignableFrom(PnrItem::class.java) ||
                        Serializable::class.java.isAssignableFrom(PnrItem::class.java)) {
                    __pnrItem = bundle.get("pnrItem") as PnrItem?
                } else {
                    throw UnsupportedOperationException(PnrItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            }
            return PassengerFragmentArgs(__isInternationalFlights , __pnrItem )
        }
    }
}

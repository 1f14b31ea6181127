/*
 * Holds the flight info screen's navigation arguments and rebuilds them from a Bundle. pnrItem is
 * optional and defaults to null when its key is absent. appFeature is required and non-null, and
 * flowType returns it unchanged.
 */
package app.flightinfo

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.prirezo.sdk.model.pnr.PnrItem
import java.io.Serializable

data class FlightInfoFragmentArgs(val appFeature: String, val pnrItem: PnrItem?) : NavArgs {
    /** The flow that opened the screen (MANAGE_BOOKING, REBOOK, ...), as the handlers name it. */
    val flowType: String get() = appFeature

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FlightInfoFragmentArgs {
            // The class loader is set before reading, so the stored PnrItem can be unmarshalled.
            bundle.setClassLoader(FlightInfoFragmentArgs::class.java.getClassLoader())
            val __pnrItem: PnrItem?
            if (bundle.containsKey("pnrItem")) {
                // This tests the PnrItem class, not the stored value, so it gives the same result
                // for every bundle.
                if (Parcelable::class.java.isAssignableFrom(PnrItem::class.java) || Serializable::class.java.isAssignableFrom(PnrItem::class.java)) {
                    __pnrItem = bundle.get("pnrItem") as PnrItem?
                } else {
                    throw UnsupportedOperationException(PnrItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __pnrItem = null
            }
            // A missing appFeature key and a null value under that key both throw
            // IllegalArgumentException.
            if (!bundle.containsKey("appFeature")) {
                throw IllegalArgumentException("Required argument \"appFeature\" is missing and does not have an android:defaultValue")
            }
            val __appFeature: String = bundle.getString("appFeature")
                ?: throw IllegalArgumentException("Argument \"appFeature\" is marked as non-null but was passed a null value.")
            return FlightInfoFragmentArgs(__appFeature, __pnrItem)
        }
    }
}

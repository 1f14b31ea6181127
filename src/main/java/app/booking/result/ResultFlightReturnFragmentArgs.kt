/*
 * Holds the return flight result screen's navigation arguments and rebuilds them from a Bundle.
 * The classType and appFeature keys must be present, and appFeature must also be non-null. The
 * four object arguments are optional and become null when their key is absent. Each object
 * argument is read with the untyped bundle getter and cast to its declared type after checking
 * that this type is Parcelable or Serializable.
 */
package app.booking.result

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.prirezo.sdk.model.booking.SearchItem
import com.prirezo.sdk.model.booking.searchflight.SearchFlightRootItem
import com.prirezo.sdk.model.pnr.FlightSegmentGroupItem
import com.prirezo.sdk.model.pnr.PnrItem
import java.io.Serializable

data class ResultFlightReturnFragmentArgs(
    @JvmField
    val classType: String?,
    @JvmField
    val appFeature: String,
    @JvmField
    val resultSearchItem: SearchFlightRootItem?,
    @JvmField
    val searchItem: SearchItem?,
    @JvmField
    val pnrItem: PnrItem?,
    @JvmField
    val flightSegmentGroupSelect: FlightSegmentGroupItem?
) :
    NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): ResultFlightReturnFragmentArgs {
            // isAssignableFrom tests only the declared class, not the stored value, so it gives
            // the same answer on every call. A value of another type under this key fails at the
            // cast with ClassCastException.
            val resultSearchItem: SearchFlightRootItem? = if (bundle.containsKey("resultSearchItem")) if (Parcelable::class.java.isAssignableFrom(
                    SearchFlightRootItem::class.java
                ) || Serializable::class.java.isAssignableFrom(SearchFlightRootItem::class.java)
            ) bundle["resultSearchItem"] as SearchFlightRootItem? else throw UnsupportedOperationException(
                SearchFlightRootItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            ) else null
            val searchItem: SearchItem? = if (bundle.containsKey("searchItem")) if (Parcelable::class.java.isAssignableFrom(
                    SearchItem::class.java
                ) || Serializable::class.java.isAssignableFrom(SearchItem::class.java)
            ) bundle["searchItem"] as SearchItem? else throw UnsupportedOperationException(
                SearchItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            ) else null
            // classType is required as a key but may hold null. A missing key throws
            // IllegalArgumentException; a stored null passes.
            if (!bundle.containsKey("classType")) throw IllegalArgumentException("Required argument \"classType\" is missing and does not have an android:defaultValue")
            // getString also yields null when the key holds a value that is not a String.
            val classType: String? = bundle.getString("classType")
            val pnrItem: PnrItem? = if (bundle.containsKey("pnrItem")) if (Parcelable::class.java.isAssignableFrom(
                    PnrItem::class.java
                ) || Serializable::class.java.isAssignableFrom(PnrItem::class.java)
            ) bundle["pnrItem"] as PnrItem? else throw UnsupportedOperationException(
                PnrItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            ) else null
            // appFeature is checked twice: the key must exist and its value must be non-null, and
            // each failure throws IllegalArgumentException.
            if (!bundle.containsKey("appFeature")) throw IllegalArgumentException("Required argument \"appFeature\" is missing and does not have an android:defaultValue")
            val appFeature: String =
                bundle.getString("appFeature") ?: throw IllegalArgumentException("Argument \"appFeature\" is marked as non-null but was passed a null value.")
            val flightSegmentGroupSelect: FlightSegmentGroupItem? = if (bundle.containsKey(
                    "flightSegmentGroupSelect"
                )
            ) if (Parcelable::class.java.isAssignableFrom(
                    FlightSegmentGroupItem::class.java
                ) || Serializable::class.java.isAssignableFrom(
                    FlightSegmentGroupItem::class.java
                )
            ) bundle["flightSegmentGroupSelect"] as FlightSegmentGroupItem? else throw UnsupportedOperationException(
                FlightSegmentGroupItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            ) else null
            // Values go in by position in declaration order, which differs from the order they
            // were read in.
            return ResultFlightReturnFragmentArgs(
                classType,
                appFeature,
                resultSearchItem,
                searchItem,
                pnrItem,
                flightSegmentGroupSelect
            )
        }
    }
}

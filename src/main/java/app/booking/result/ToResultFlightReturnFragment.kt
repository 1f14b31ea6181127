/*
 * Sets up navigation to the return-flight results screen. The data class holds the search results,
 * the search, the PNR, the selected segment group, the class type and the feature name.
 * getArguments packs these into a Bundle under fixed keys for the action id. Each model class is
 * checked at runtime for Parcelable first, then Serializable, and written with the matching put
 * call. A class that is neither is left out of the bundle.
 */
package app.booking.result

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.prirezo.app.R
import com.prirezo.sdk.model.booking.SearchItem
import com.prirezo.sdk.model.booking.searchflight.SearchFlightRootItem
import com.prirezo.sdk.model.pnr.FlightSegmentGroupItem
import com.prirezo.sdk.model.pnr.PnrItem
import java.io.Serializable

data class ToResultFlightReturnFragment(
    val classType: String?,
    val appFeature: String,
    val resultSearchItem: SearchFlightRootItem?,
    val searchItem: SearchItem?,
    val pnrItem: PnrItem?,
    val flightSegmentGroupSelect: FlightSegmentGroupItem?
) : NavDirections {
    /**
     * The destination must read the arguments with the exact key strings used below.
     */
    override fun getActionId(): Int = R.id.to_resultFlightReturnFragment

    override fun getArguments(): Bundle
        = Bundle().apply {
            // The check is made on the class, not the value, so a null field is still stored under
            // its key. Parcelable wins when a class implements both.
            if (Parcelable::class.java.isAssignableFrom(SearchFlightRootItem::class.java))
                putParcelable("resultSearchItem", this@ToResultFlightReturnFragment.resultSearchItem)
            else if (Serializable::class.java.isAssignableFrom(SearchFlightRootItem::class.java))
                putSerializable("resultSearchItem", this@ToResultFlightReturnFragment.resultSearchItem as Serializable?)
            if (Parcelable::class.java.isAssignableFrom(SearchItem::class.java))
                putParcelable("searchItem", this@ToResultFlightReturnFragment.searchItem)
            else if (Serializable::class.java.isAssignableFrom(SearchItem::class.java))
                putSerializable("searchItem", this@ToResultFlightReturnFragment.searchItem as Serializable?)
            // The two string fields are always put, and a null classType is stored as null.
            putString("classType", this@ToResultFlightReturnFragment.classType)
            if (Parcelable::class.java.isAssignableFrom(PnrItem::class.java))
                putParcelable("pnrItem", this@ToResultFlightReturnFragment.pnrItem)
            else if (Serializable::class.java.isAssignableFrom(PnrItem::class.java))
                putSerializable("pnrItem", this@ToResultFlightReturnFragment.pnrItem as Serializable?)
            putString("appFeature", this@ToResultFlightReturnFragment.appFeature)
            if (Parcelable::class.java.isAssignableFrom(FlightSegmentGroupItem::class.java))
                putParcelable("flightSegmentGroupSelect", this@ToResultFlightReturnFragment.flightSegmentGroupSelect)
            else if (Serializable::class.java.isAssignableFrom(FlightSegmentGroupItem::class.java))
                putSerializable(
                    "flightSegmentGroupSelect", this@ToResultFlightReturnFragment.flightSegmentGroupSelect as Serializable?
                )
        }
}

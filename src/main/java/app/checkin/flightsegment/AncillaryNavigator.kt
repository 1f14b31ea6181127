/*
 * Navigates from the flight segment group screen to the ancillary service screen. It packs the
 * given PnrItem into a Bundle under "pnrItem", together with an "appFeature" string. The storage
 * call is chosen at runtime from whether PnrItem implements Parcelable or Serializable.
 */
package app.checkin.flightsegment

import android.os.Bundle
import android.os.Parcelable
import navigation.NavigationUtils
import com.prirezo.app.R
import com.prirezo.sdk.model.pnr.PnrItem
import com.prirezo.sdk.ui.checkin.flightsegmentgroup.FlightSegmentGroupFragment
import java.io.Serializable

class AncillaryNavigator(private val fragment: FlightSegmentGroupFragment) : (PnrItem?) -> Unit {
    override fun invoke(pnr: PnrItem?) {
        val navController = NavigationUtils.findNavController(fragment)
        val args = Bundle().apply {
            // Parcelable is checked first, so Serializable is used only when PnrItem is not
            // Parcelable. If PnrItem implements neither, the bundle carries only the appFeature
            // entry.
            if (Parcelable::class.java.isAssignableFrom(PnrItem::class.java)) {
                putParcelable("pnrItem", pnr as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(PnrItem::class.java)) {
                putSerializable("pnrItem", pnr as Serializable)
            }
            putString("appFeature", "CHECK_IN_ANCILLARY")
        }
        navController.navigate(R.id.to_ancillaryServiceFragment, args, null)
    }
}

/*
 * Navigation direction for the to_chooseSeatFragment action, carrying the seat screen's seven
 * arguments. getArguments builds a new Bundle on each call and puts each property under a key of
 * the same name. Nullable strings are stored even when null.
 */
package app.ancillary

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.prirezo.app.R
import com.prirezo.sdk.model.pnr.FlightSegmentItem
import java.io.Serializable

data class ToChooseSeatFragment(
    val appFeature: String,
    val passengerPosition: Int,
    val pnrCode: String?,
    val surName: String?,
    val journeyId: String?,
    val flightSegmentItem: FlightSegmentItem?,
    val currencyCode: String?
 ) : NavDirections {

    override fun getActionId(): Int = R.id.to_chooseSeatFragment

    override fun getArguments(): Bundle
        {
            val result = Bundle()
            // passengerPosition is stored as an int, while all other scalar arguments are stored
            // as strings.
            result.putInt("passengerPosition",passengerPosition)
            result.putString("appFeature",appFeature)
            result.putString("pnrCode",pnrCode)
            result.putString("surName",surName)
            result.putString("journeyId",journeyId)
            // Parcelable is checked before Serializable; if FlightSegmentItem implemented neither,
            // the flightSegmentItem key would be left out of the Bundle.
            if (Parcelable::class.java.isAssignableFrom(FlightSegmentItem::class.java)) {
                result.putParcelable("flightSegmentItem",flightSegmentItem)
            } else if (Serializable::class.java.isAssignableFrom(FlightSegmentItem::class.java)) {
                result.putSerializable("flightSegmentItem",flightSegmentItem as Serializable?)
            }
            result.putString("currencyCode",currencyCode)
            return result
        }
}

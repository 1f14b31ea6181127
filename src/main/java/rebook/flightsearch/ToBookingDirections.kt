/*
 * Navigation target for the booking action, carrying the search item and the PNR item plus a fixed
 * appFeature of REBOOK. getArguments packs them into a Bundle under the keys searchItem, pnrItem
 * and appFeature. equals, hashCode and toString are overridden and include appFeature, which the
 * data class's generated versions would leave out because it is declared in the body.
 */
package rebook.flightsearch

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.prirezo.app.R
import com.prirezo.sdk.model.booking.SearchItem
import com.prirezo.sdk.model.pnr.PnrItem
import java.io.Serializable

public data class ToBookingDirections(
    public val searchItem: SearchItem?,
    public val pnrItem: PnrItem?
) : NavDirections {
    public override fun getActionId(): Int = R.id.to_bookingActivity

    public val appFeature: String = "REBOOK"

    public override fun getArguments(): Bundle
        {
            val result = Bundle()
            // Each item is stored as Parcelable if its class implements it, otherwise as
            // Serializable; if neither applies, the key is left out. A null item is stored as null
            // under its key.
            if (Parcelable::class.java.isAssignableFrom(SearchItem::class.java)) {
                result.putParcelable("searchItem", this.searchItem as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(SearchItem::class.java)) {
                result.putSerializable("searchItem", this.searchItem as Serializable?)
            }
            if (Parcelable::class.java.isAssignableFrom(PnrItem::class.java)) {
                result.putParcelable("pnrItem", this.pnrItem as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(PnrItem::class.java)) {
                result.putSerializable("pnrItem", this.pnrItem as Serializable?)
            }
            result.putString("appFeature", this.appFeature)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ToBookingDirections) {
            return false
        }
        if (appFeature != other.appFeature) {
            return false
        }
        if (searchItem != other.searchItem) {
            return false
        }
        if (pnrItem != other.pnrItem) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Usual 31-based combination, starting from appFeature; a null item contributes 0.
        var result = appFeature.hashCode()
        result = 31 * result + (searchItem?.hashCode() ?: 0)
        result = 31 * result + (pnrItem?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ToBookingActivity(appFeature=${appFeature}, searchItem=${searchItem}, pnrItem=${pnrItem})"
    }
}

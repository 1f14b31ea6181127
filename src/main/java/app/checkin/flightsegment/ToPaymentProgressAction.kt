/*
 * Navigation directions to the payment progress screen, carrying a fixed payment type, a fixed
 * feature tag and an optional booking item. getArguments packs these three into a Bundle under the
 * keys paymentType, pnrItem and appFeature. equals and hashCode compare all three values, so two
 * directions with equal items count as the same.
 */
package app.checkin.flightsegment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.prirezo.app.R
import com.prirezo.sdk.model.pnr.PnrItem
import java.io.Serializable

class ToPaymentProgressAction(val pnrItem: PnrItem?) : NavDirections {
    val paymentType = 4
    val appFeature = "CHECK_IN_ANCILLARY"
    override fun getActionId(): Int = R.id.to_paymentProgressFragment

    override fun getArguments(): Bundle
        {
            val result = Bundle()
            result.putInt("paymentType", paymentType)
            // The branch is chosen by PnrItem's class, not by the instance, so a null pnrItem is
            // still stored as a null Parcelable or Serializable. If the class is neither, every
            // call throws.
            if (Parcelable::class.java.isAssignableFrom(PnrItem::class.java)) {
                result.putParcelable("pnrItem", this.pnrItem as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(PnrItem::class.java)) {
                result.putSerializable("pnrItem", this.pnrItem as Serializable?)
            } else {
                throw UnsupportedOperationException(PnrItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putString("appFeature", this.appFeature)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ToPaymentProgressAction) return false
        if (paymentType != other.paymentType) return false
        if (pnrItem != other.pnrItem) return false
        if (appFeature != other.appFeature) return false
        return true
    }

    override fun hashCode(): Int {
        var result = paymentType.hashCode()
        result = 31 * result + (pnrItem?.hashCode() ?: 0)
        result = 31 * result + appFeature.hashCode()
        return result
    }

    override fun toString(): String =
        "ToPaymentProgressFragment(paymentType=$paymentType, pnrItem=$pnrItem, appFeature=$appFeature)"
}

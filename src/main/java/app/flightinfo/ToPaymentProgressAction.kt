/*
 * Navigation direction to the payment progress destination, packing the payment type, PNR item and
 * app feature into its argument Bundle. Being a data class, instances are equal when all three
 * values match.
 */
package app.flightinfo

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.prirezo.app.R
import com.prirezo.sdk.model.pnr.PnrItem
import java.io.Serializable

data class ToPaymentProgressAction(val paymentType: Int, val pnrItem: PnrItem?, val appFeature: String) : NavDirections {
    override fun getActionId(): Int = R.id.to_paymentProgressFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle
        {
            val result = Bundle()
            result.putInt("paymentType", this.paymentType)
            // Parcelable is tried before Serializable, and a null pnrItem is still put under its
            // key as a null entry.
            if (Parcelable::class.java.isAssignableFrom(PnrItem::class.java)) {
                result.putParcelable("pnrItem", this.pnrItem as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(PnrItem::class.java)) {
                result.putSerializable("pnrItem", this.pnrItem as Serializable?)
            } else {
                throw UnsupportedOperationException(PnrItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // The pnrItem and appFeature keys match the ones FlightInfoFragmentArgs.fromBundle
            // reads.
            result.putString("appFeature", this.appFeature)
            return result
        }

    override fun toString(): String =
        "ToPaymentProgressFragment(paymentType=$paymentType, pnrItem=$pnrItem, appFeature=$appFeature)"
}

/*
 * Navigation directions to the normal-flow payment success screen. They pack pnrCode, lastName,
 * appFeature, paymentType and pnrItem into a Bundle under matching key names.
 */
package app.payment.progress

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.prirezo.app.R
import com.prirezo.sdk.model.pnr.PnrItem
import java.io.Serializable

data class ToPaymentResultSuccessNormalAction(
    public val pnrCode: String,
    public val lastName: String,
    public val appFeature: String,
    public val paymentType: Int,
    public val pnrItem: PnrItem?
) : NavDirections {
    override fun getActionId(): Int = R.id.to_paymentResultSuccessNormalFragment

    override fun getArguments(): Bundle
        {
            val result = Bundle()
            result.putString("pnrCode", this.pnrCode)
            result.putString("lastName", this.lastName)
            result.putString("appFeature", this.appFeature)
            // The receiving screen must read paymentType as an Int under this key, or it will not
            // find the value.
            result.putInt("paymentType", this.paymentType)
            // PnrItem is written as Parcelable when its class implements it, otherwise as
            // Serializable. If it is neither, it is omitted. A null item is stored as a null
            // entry.
            if (Parcelable::class.java.isAssignableFrom(PnrItem::class.java)) {
                result.putParcelable("pnrItem", this.pnrItem)
            } else if (Serializable::class.java.isAssignableFrom(PnrItem::class.java)) {
                result.putSerializable("pnrItem", this.pnrItem as Serializable?)
            }
            return result
        }
}

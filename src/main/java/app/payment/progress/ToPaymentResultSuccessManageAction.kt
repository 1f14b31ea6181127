/*
 * Navigation directions to the manage-flow payment success screen. They carry pnrCode, lastName,
 * appFeature and pnrItem as Bundle entries under those exact keys.
 */
package app.payment.progress

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.prirezo.app.R
import com.prirezo.sdk.model.pnr.PnrItem
import java.io.Serializable

data class ToPaymentResultSuccessManageAction(
    public val pnrCode: String,
    public val lastName: String,
    public val appFeature: String,
    public val pnrItem: PnrItem?
) : NavDirections {
    override fun getActionId(): Int = R.id.to_paymentResultSuccessManageFragment

    override fun getArguments(): Bundle
        {
            val result = Bundle()
            result.putString("pnrCode", this.pnrCode)
            result.putString("lastName", this.lastName)
            result.putString("appFeature", this.appFeature)
            // The Bundle type is chosen from PnrItem's class. Parcelable is checked first, then
            // Serializable. If neither matches, the pnrItem key is left out. A null pnrItem is
            // still written under the chosen key.
            if (Parcelable::class.java.isAssignableFrom(PnrItem::class.java)) {
                result.putParcelable("pnrItem", this.pnrItem)
            } else if (Serializable::class.java.isAssignableFrom(PnrItem::class.java)) {
                result.putSerializable("pnrItem", this.pnrItem as Serializable?)
            }
            return result
        }
}

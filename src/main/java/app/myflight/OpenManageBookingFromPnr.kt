/*
 * Opens ManageBookingActivity for a tapped booking, copying the booking item, the optional
 * check-in item and the saved flag from the triple into intent extras.
 */
package app.myflight

import android.content.Intent
import com.prirezo.sdk.model.pnr.PnrItem
import com.prirezo.sdk.ui.managebooking.ManageBookingActivity
import com.prirezo.sdk.ui.myflight.myflight.MyFlightFragment

class OpenManageBookingFromPnr(private val fragment: MyFlightFragment) : (Triple<PnrItem, PnrItem?, Boolean>) -> Unit {
    override fun invoke(item: Triple<PnrItem, PnrItem?, Boolean>) {
        val (pnrItem, checkInPnrItem, isPnrItemSaved) = item
        val intent = Intent(fragment.requireContext(), ManageBookingActivity::class.java).apply {
            // Keys must match what the activity reads; checkInPnrItem may be null.
            putExtra("pnrItem", pnrItem)
            putExtra("checkInPnrItem", checkInPnrItem)
            putExtra("isPnrItemSaved", isPnrItemSaved)
        }
        fragment.startActivity(intent)
    }
}

package app.checkin.passenger

import android.content.Intent
import com.prirezo.sdk.model.pnr.PnrItem
import com.prirezo.sdk.ui.checkin.CheckInActivity

/**
 * Agreeing to the health declaration: opens the check-in screen (CheckInActivity) with both
 * bookings, the manage-booking view as "pnrItem" and the check-in view as "checkInPnrItem", as
 * the screen reads them; it starts on the segment group screen.
 */
class NavigateToCheckInLambda(
    private val owner: CheckInFragment,
    private val checkInPnr: PnrItem,
    private val pnr: PnrItem
) : () -> Unit {
    override fun invoke() {
        owner.startActivity(
            Intent(owner.requireContext(), CheckInActivity::class.java)
                .putExtra("pnrItem", pnr)
                .putExtra("checkInPnrItem", checkInPnr)
        )
    }
}

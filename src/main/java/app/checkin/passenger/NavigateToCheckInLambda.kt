package app.checkin.passenger

import androidx.navigation.fragment.findNavController
import com.prirezo.app.R
import com.prirezo.sdk.model.pnr.PnrItem

/**
 * Agreeing to the health declaration: hands both bookings (check-in view first) to the shared
 * check-in model and opens the segment group screen.
 */
class NavigateToCheckInLambda(
    private val owner: CheckInFragment,
    private val checkInPnr: PnrItem,
    private val pnr: PnrItem
) : () -> Unit {
    override fun invoke() {
        owner.sharedViewModel.updatePnrItems(checkInPnr, pnr)
        owner.findNavController().navigate(R.id.flightSegmentGroupFragment)
    }
}

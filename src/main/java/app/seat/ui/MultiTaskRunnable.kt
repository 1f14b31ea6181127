/*
 * Centers the passenger list on the first selected passenger; PassengerListObserver passes it to
 * submitList, so it runs after the new list is applied and scrolls to a position that exists in
 * that list.
 */
package app.seat.ui

import app.databinding2.SeatMapLayoutBinding
import app.sheet.CenteredSmoothScroller
import com.prirezo.sdk.model.pnr.PassengerItem
import com.prirezo.sdk.ui.ancillary.seat.ChooseSeatFragment

class MultiTaskRunnable : Runnable {
    val fragment: ChooseSeatFragment
    val passengers: List<PassengerItem>

    @JvmOverloads
    constructor(
        passengers: List<PassengerItem>, fragment: ChooseSeatFragment
    ) {
        this.passengers = passengers
        this.fragment = fragment
    }

    override fun run() {
        // indexOfFirst gives -1 when no passenger is selected, which the indices check rejects;
        // with selection flags false, true, true the target is 1.
        val selectedPosition = passengers.indexOfFirst { it.isSelected }
        if (selectedPosition in passengers.indices) {
            // Scroll to the selected passenger only while the view is ready
            if (fragment.viewCreated) {
                val smoothScroller = CenteredSmoothScroller(fragment.requireContext())
                smoothScroller.targetPosition = selectedPosition
                (fragment.binding!! as SeatMapLayoutBinding)
                    .recyclerPassengers
                    .layoutManager
                    ?.startSmoothScroll(smoothScroller)
            }
        }
    }
}

/*
 * Reapplies the stored passenger selection by passing its position and id to selectPassenger,
 * doing nothing when none is stored; SeatMapObserver runs it after its list commits.
 */
package app.seat.ui

import com.prirezo.sdk.ui.ancillary.seat.ChooseSeatFragment

class ShowSelectionErrorRunnable @JvmOverloads constructor(
    val fragment: ChooseSeatFragment
) : Runnable {
    override fun run() {
        val selected = fragment.viewModel.selectedPassengerData.value as Pair<Int, String>?
        if (selected != null) {
            fragment.selectPassenger(
                selected.first, selected.second
            )
        }
    }
}

/*
 * Handles a passenger pick given as a position and traveler id: it scrolls the passenger list to
 * center that position and records the selection in passengerAdapter, forcing a full rebind only
 * for a new traveler.
 */
package app.seat.ui

import app.sheet.CenteredSmoothScroller
import app.databinding2.SeatMapLayoutBinding
import com.prirezo.sdk.ui.ancillary.seat.ChooseSeatFragment

class SeatSelectCallback @JvmOverloads constructor(
    val fragment: ChooseSeatFragment
) : (Pair<Int, String>) -> Unit {
    override fun invoke(selectedPair: Pair<Int, String>) {
        val position = selectedPair.first
        val travelerId = selectedPair.second

        val passengerItems = fragment.viewModel.passengersData.value as List<*>?
        if (position in 0..<(passengerItems ?: emptyList<Any?>()).size) {
            val smoothScroller = CenteredSmoothScroller(fragment.requireContext())
            smoothScroller.targetPosition = position

            (fragment.binding!! as SeatMapLayoutBinding)
                .recyclerPassengers
                .layoutManager
                ?.startSmoothScroll(smoothScroller)

            val adapter = fragment.passengerAdapter

            adapter.selectedPosition = position
            // Rebind the seat map only when the selected traveler changes
            if (adapter.selectedElementId != travelerId) {
                adapter.selectedElementId = travelerId
                adapter.notifyDataSetChanged()
            }
        }
    }
}

package app.seat.ui

import android.view.View
import app.databinding2.SeatMapLayoutBinding
import com.prirezo.sdk.model.pnr.PassengerItem
import com.prirezo.sdk.ui.ancillary.seat.ChooseSeatFragment

class PassengerListObserver @JvmOverloads constructor(
    val fragment: ChooseSeatFragment
) : (List<PassengerItem>) -> Unit {
    override fun invoke(passengers: List<PassengerItem>) {
        val recyclerPassenger = (fragment.binding!! as SeatMapLayoutBinding).recyclerPassengers
        recyclerPassenger.visibility = if (passengers.isNotEmpty()) View.VISIBLE else View.GONE
        // Set before submitList, so items bound by this diff read the current value: the seat
        // map's decimal place, the rounding of every row's price.
        fragment.seatAdapter.selectedPaxId =
            fragment.viewModel.intData.value as Int?
        val adapter = fragment.seatAdapter
        val runnable = MultiTaskRunnable(passengers, fragment)
        // A new list instance is submitted; the differ skips a list identical to the current one.
        val items = passengers.toList()
        adapter.items = items
        adapter.submitList(items, runnable)
    }
}

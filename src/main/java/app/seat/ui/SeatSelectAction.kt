/*
 * Binds one seat and its index to a no-argument callback that passes them to the view model's
 * toggleSeat.
 */
package app.seat.ui

import com.prirezo.sdk.model.seat.SeatDetailItem
import com.prirezo.sdk.ui.ancillary.seat.ChooseSeatFragment

class SeatSelectAction(private val fragment: ChooseSeatFragment, private val seatDetailItem: SeatDetailItem, private val seatIndex: Int) : () -> Unit {
     override fun invoke() {
        fragment.viewModel.toggleSeat(seatDetailItem, seatIndex)
    }
}

/*
 * Submits the passenger rows, clears item focus and starts measuring the error scroll offset in
 * the view lifecycle scope.
 */
package passenger

import androidx.lifecycle.lifecycleScope
import com.prirezo.sdk.ui.booking.passenger.PassengerFragment
import kotlinx.coroutines.launch
import app.booking.passenger.PassengerRow

fun PassengerFragment.observeList(items: List<PassengerRow>) {
    passengerAdapter.submitList(items)
    passengerAdapter.clearFocusOnItems(binding!!.recyclerPassenger)
    viewLifecycleOwner.lifecycleScope.launch {
        calculateOffsetPassengerPersonal()
    }
}

/*
 * Waits half a second and then measures a passenger row that is already laid out. It stores a
 * negative scroll offset in lastPosition, which ApplyStateAction uses for some error codes.
 */
package passenger

import androidx.recyclerview.widget.LinearLayoutManager
import com.prirezo.sdk.ui.booking.passenger.PassengerFragment
import kotlinx.coroutines.delay
import app.booking.passenger.PassengerRow

// Computed once: the scroll offset is 64% of a passenger row's height.
suspend fun PassengerFragment.calculateOffsetPassengerPersonal() {
    // A nonzero value skips the measurement, but lastPosition stays 0 if no passenger row had a
    // view.
    if (lastPosition != 0) return
    delay(500)
    val layoutManager = binding!!.recyclerPassenger.layoutManager as? LinearLayoutManager
    val list = passengerAdapter.currentList
    list.forEachIndexed { index, it ->
        if (it is PassengerRow.PassengerPage) {
            val height = layoutManager?.findViewByPosition(index)?.height
            if (height != null) {
                val offset = layoutManager?.findViewByPosition(index)?.height ?: 0
                // Each laid-out passenger row overwrites the value, so the last one wins; for
                // example, a 500 px row gives -320.
                lastPosition = -(offset * 0.64).toInt()
            }
        }
    }
}

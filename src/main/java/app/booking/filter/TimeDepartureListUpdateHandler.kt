/*
 * Passes each departure time list it receives to the fragment's timeDepartureAdapter through
 * submitItems.
 */
package app.booking.filter

import com.prirezo.sdk.model.booking.filter.TimeItem

class TimeDepartureListUpdateHandler(private val fragment: FilterBottomSheet) :
    (List<TimeItem>) -> Unit {
    override fun invoke(timeDepartures: List<TimeItem>) {
        fragment.timeDepartureAdapter.submitItems(timeDepartures)
    }
}

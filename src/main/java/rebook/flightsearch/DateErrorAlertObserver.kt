/*
 * Turns a date-error reason code into a confirmation dialog on the fragment: 1 and 2 each show
 * their own string about departure and arrival order, and any other code shows nothing.
 */
package rebook.flightsearch

import com.prirezo.app.R
import com.prirezo.sdk.ui.rebook.flightsearch.FlightSearchFragment
import app.ui.showConfirmDialog

class DateErrorAlertObserver(private val fragment: FlightSearchFragment): (Int) -> Unit {
    override fun invoke(reason: Int) {
        with(fragment) {
            when (reason) {
                1 -> showConfirmDialog(
                    getString(
                        R.string.rebook_flight_search_departure_greater_than_arrival
                    )
                )

                2 -> showConfirmDialog(
                    getString(
                        R.string.rebook_flight_search_arrival_less_than_departure
                    )
                )

                else -> {
                    // Do nothing
                }
            }
        }
    }
}

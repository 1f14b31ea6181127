/*
 * Reports the chosen airport to the fragment, then hides the keyboard and closes the dialog, in
 * that order.
 */
package airport.search

import com.prirezo.sdk.model.booking.booking.AirportItem
import app.ui.hideKeyboard

/**
 * Callback when airport is selected from search results.
 */
class AirportSelectAction(
    private val fragment: AirportSearchFragment
) : (AirportItem) -> Unit {

    override fun invoke(airportItem: AirportItem) {
        fragment.onAirportSelected(airportItem)
        fragment.hideKeyboard()
        fragment.dismiss()
    }
}

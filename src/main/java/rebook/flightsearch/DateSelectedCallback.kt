/*
 * Receives the date picked in the sheet, formats its departure date into the same pattern the
 * launcher parses, and hands it with the row index to the fragment's view model.
 */
package rebook.flightsearch

import com.prirezo.sdk.model.booking.DateLogicItem
import com.prirezo.sdk.ui.rebook.flightsearch.FlightSearchFragment
import app.ui.common.ContextUtils
import app.util.DateUtils
import app.util.SingleEvent

class DateSelectedCallback(private val fragment: FlightSearchFragment, private val segmentIndex: Int, intType: Int?): (DateLogicItem) -> Unit {
    override fun invoke(result: DateLogicItem) {
        with(fragment) {
            val date = DateUtils.formatDate(
                ContextUtils.getAppLocale(requireContext()),
                result.departureDate,
                "yyyy-MM-dd'T'HH:mm:ss"
            )
            // If formatting yields null, nothing is posted and segmentIndex keeps its old value.
            date?.let {
                with(viewModel) {
                    // Set before the event so the row is known when the event is handled;
                    // DepartureDateSelectedCallback reads it to find the row.
                    this.segmentIndex = this@DateSelectedCallback.segmentIndex
                    errorMessageState.value = (SingleEvent(it))
                }
            }
        }
    }
}

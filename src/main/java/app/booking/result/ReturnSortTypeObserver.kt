/*
 * Applies the sort type chosen for the return results: it sets the sort label and the view model's
 * sortMode, then marks the data as loaded and reruns the filter.
 */
package app.booking.result

import com.prirezo.app.R
import com.prirezo.sdk.ui.booking.result.ResultFlightReturnFragment

class ReturnSortTypeObserver(
    val fragment: ResultFlightReturnFragment,
) : (String?) -> Unit {
    override fun invoke(type: String?) {
        // Each known type stores its own name as sortMode; a null or unknown type changes neither
        // the label nor the mode.
        when (type) {
            "DEFAULT" -> {
                fragment.binding.sortText.text = fragment.getString(R.string.booking_sort_default)
                fragment.viewModel.sortMode = "DEFAULT"
            }
            "LOWEST_PRICE" -> {
                fragment.binding.sortText.text = fragment.getString(R.string.booking_sort_lowest_price)
                fragment.viewModel.sortMode = "LOWEST_PRICE"
            }
            "LOWEST_DEPARTURE" -> {
                fragment.binding.sortText.text = fragment.getString(R.string.booking_sort_latest_departure)
                fragment.viewModel.sortMode = "LOWEST_DEPARTURE"
            }
            "TIME_UP_DEPARTURE" -> {
                fragment.binding.sortText.text = fragment.getString(R.string.booking_sort_flight_duration_asc)
                fragment.viewModel.sortMode = "TIME_UP_DEPARTURE"
            }
            "EARLIEST_DEPARTURE" -> {
                fragment.binding.sortText.text = fragment.getString(R.string.booking_sort_earliest_departure)
                fragment.viewModel.sortMode = "EARLIEST_DEPARTURE"
            }
        }
        // This is set to true even for unknown types, which lets ReturnFlightListObserver start
        // submitting lists; applyFilter runs afterwards, so it uses the new sortMode.
        fragment.viewModel.isDataLoaded = true
        fragment.viewModel.applyFilter()
    }
}

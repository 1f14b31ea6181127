/*
 * Applies a sort type picked in the sort sheet: it updates the sort label and the view model's
 * sortType, then marks the sort as changed and reapplies the filter.
 */
package app.booking.result

import com.prirezo.sdk.ui.booking.result.ResultFlightDepartureFragment

class SortTypeSelected(private val fragment: ResultFlightDepartureFragment) : (String?) -> Unit {
    override fun invoke(sortType: String?) {
        with(fragment) {
            // Null or an unknown type changes neither the label nor sortType, but the flag is
            // still set and applyFilter still runs.
            when (sortType) {
                "DEFAULT" -> {
                    viewBinding.textSortBy.text = getString(com.prirezo.app.R.string.booking_sort_default)
                    viewModel.sortType = "DEFAULT"
                }

                "LOWEST_PRICE" -> {
                    viewBinding.textSortBy.text =
                        getString(com.prirezo.app.R.string.booking_sort_lowest_price)
                    viewModel.sortType = "LOWEST_PRICE"
                }

                "LOWEST_DEPARTURE" -> {
                    // The LOWEST_DEPARTURE key shows the latest-departure label.
                    viewBinding.textSortBy.text =
                        getString(com.prirezo.app.R.string.booking_sort_latest_departure)
                    viewModel.sortType = "LOWEST_DEPARTURE"
                }

                "TIME_UP_DEPARTURE" -> {
                    // TIME_UP_DEPARTURE shows the ascending flight-duration label.
                    viewBinding.textSortBy.text =
                        getString(com.prirezo.app.R.string.booking_sort_flight_duration_asc)
                    viewModel.sortType = "TIME_UP_DEPARTURE"
                }

                "EARLIEST_DEPARTURE" -> {
                    viewBinding.textSortBy.text =
                        getString(com.prirezo.app.R.string.booking_sort_earliest_departure)
                    viewModel.sortType = "EARLIEST_DEPARTURE"
                }
            }
            viewModel.isSortChanged = true
            viewModel.applyFilter()
        }
    }
}

package app.booking.result

import app.databinding2.ResultFlightBinding
import com.prirezo.app.R
import com.prirezo.sdk.ui.booking.result.ResultFlightReturnFragment

class ReturnSortTypeObserver(
    val fragment: ResultFlightReturnFragment,
) : (String?) -> Unit {
    override fun invoke(type: String?) {
        val r = fragment
        // Unknown types leave the label and sortMode unchanged but still trigger a reload.
        when (type) {
            "DEFAULT" -> {
                (r.binding as ResultFlightBinding).sortText.text = r.getString(R.string.booking_sort_default)
                // The label and sortMode are set together so the shown label matches the sort the
                // view model uses.
                r.viewModel.sortMode = "DEFAULT"
            }
            "LOWEST_PRICE" -> {
                (r.binding as ResultFlightBinding).sortText.text = r.getString(R.string.booking_sort_lowest_price)
                r.viewModel.sortMode = "LOWEST_PRICE"
            }
            "LOWEST_DEPARTURE" -> {
                (r.binding as ResultFlightBinding).sortText.text = r.getString(R.string.booking_sort_latest_departure)
                r.viewModel.sortMode = "LOWEST_DEPARTURE"
            }
            "TIME_UP_DEPARTURE" -> {
                (r.binding as ResultFlightBinding).sortText.text = r.getString(R.string.booking_sort_flight_duration_asc)
                r.viewModel.sortMode = "TIME_UP_DEPARTURE"
            }
            "EARLIEST_DEPARTURE" -> {
                (r.binding as ResultFlightBinding).sortText.text = r.getString(R.string.booking_sort_earliest_departure)
                r.viewModel.sortMode = "EARLIEST_DEPARTURE"
            }
        }
        // Reload is flagged before refreshing so ReturnFlightListObserver passes the new list to
        // the adapter.
        r.viewModel.isDataLoaded = true
        r.viewModel.applyFilter()
    }
}

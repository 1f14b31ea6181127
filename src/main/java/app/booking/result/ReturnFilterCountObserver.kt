package app.booking.result

import app.databinding2.ResultFlightBinding
import com.prirezo.app.R
import com.prirezo.sdk.ui.booking.result.ResultFlightReturnFragment

class ReturnFilterCountObserver(
    val fragment: ResultFlightReturnFragment,
) : (Int) -> Unit {
    override fun invoke(count: Int) {
        val r = fragment
        val selectedCount = count
        // Zero or negative counts show the plain filter title; e.g. a count of 3 is formatted into
        // the count string.
        if (selectedCount > 0) {
            (r.binding as ResultFlightBinding).imageFilter.text = r.getString(R.string.booking_result_filter_count, selectedCount)
        } else {
            (r.binding as ResultFlightBinding).imageFilter.text = r.getString(R.string.booking_result_filter)
        }
    }
}

/*
 * Updates the filter button label with the number of active filters.
 */
package app.booking.result

import com.prirezo.app.R
import com.prirezo.sdk.ui.booking.result.ResultFlightReturnFragment

class ReturnFilterCountObserver(
    val fragment: ResultFlightReturnFragment,
) : (Int) -> Unit {
    override fun invoke(count: Int) {
        // A positive count is formatted into the label; zero or a negative count shows the plain
        // filter text.
        if (count > 0) {
            fragment.binding.imageFilter.text = fragment.getString(R.string.booking_result_filter_count, count)
        } else {
            fragment.binding.imageFilter.text = fragment.getString(R.string.booking_result_filter)
        }
    }
}

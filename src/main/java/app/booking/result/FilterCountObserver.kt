/*
 * Updates the filter button label whenever the active filter count changes.
 */
package app.booking.result

import com.prirezo.app.R
import com.prirezo.sdk.ui.booking.result.ResultFlightDepartureFragment

internal class FilterCountObserver(private val fragment: ResultFlightDepartureFragment) : (Int) -> Unit {

    override fun invoke(it: Int) {
        when {
            // A positive count uses the formatted count string, so 3 fills in 3, while zero or a
            // negative count shows the plain filter label.
            it > 0 -> fragment.binding.imageFilter.text = fragment.getString(
                    R.string.booking_result_filter_count, it)
            else -> fragment.binding.imageFilter.text = fragment.getString(
                    R.string.booking_result_filter)
        }
    }
}

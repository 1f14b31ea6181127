/*
 * Opens the filter bottom sheet on the departure results with the view model's current filter
 * item, unless the loading view is visible.
 */
package app.booking.result

import android.view.View
import app.booking.filter.FilterBottomSheet
import com.prirezo.sdk.ui.booking.result.ResultFlightDepartureFragment
import androidx.core.os.bundleOf

class FilterClickHandler(private val fragment: ResultFlightDepartureFragment) : (View) -> Unit {
    override fun invoke(it: View) {
        with(fragment) {
            // Taps while the loading view is visible do nothing.
            if (viewBinding.viewLoading.visibility != View.VISIBLE) {
                val filterItem = viewModel.filterItem.value
                // The sheet reports its choice back through FilterSelectionHandler bound to this
                // fragment.
                val pickerFilter = FilterBottomSheet(FilterSelectionHandler(this))
                pickerFilter.arguments = bundleOf("ARGS_FILTER_ITEM" to filterItem)
                pickerFilter.show(childFragmentManager, FilterBottomSheet::class.java.name)
            }
        }
    }
}

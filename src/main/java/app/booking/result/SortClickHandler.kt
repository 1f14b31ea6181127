/*
 * Opens the sort bottom sheet on the departure results with the current sort type, unless the
 * loading view is visible; the chosen type comes back through SortTypeSelected.
 */
package app.booking.result

import android.view.View
import androidx.core.os.bundleOf
import sort.SortBottomSheetFragment
import com.prirezo.sdk.ui.booking.result.ResultFlightDepartureFragment

class SortClickHandler(private val fragment: ResultFlightDepartureFragment) : (View) -> Unit {
    override fun invoke(it: View) {
        with(fragment) {
            if (viewBinding.viewLoading.visibility == View.VISIBLE) return
            val sortBy: String = viewModel.sortType

            val pickerFilter = SortBottomSheetFragment(SortTypeSelected(this))
            pickerFilter.arguments = bundleOf("ARGS_SORT_BY" to sortBy)
            pickerFilter.show(childFragmentManager, SortBottomSheetFragment::class.java.name)
        }
    }
}

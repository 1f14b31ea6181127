/*
 * Opens the sort bottom sheet for the return-flight list, preselected with the view model's
 * current sort mode.
 */
package app.booking.result

import android.view.View
import androidx.core.os.bundleOf
import sort.SortBottomSheetFragment
import com.prirezo.sdk.ui.booking.result.ResultFlightReturnFragment

internal class ReturnSortClickHandler(
        private val fragment: ResultFlightReturnFragment,
) : (View) -> Unit {

    override fun invoke(v: View) {
        val sortBy = fragment.viewModel.sortMode

        // A new sheet is built on each tap, with a ReturnSortTypeObserver bound to this fragment
        // to receive the chosen sort type.
        val sortFragment = SortBottomSheetFragment(ReturnSortTypeObserver(fragment))
        sortFragment.arguments = bundleOf("ARGS_SORT_BY" to sortBy)
        // The sheet is tagged with its class name in the parent fragment manager.
        sortFragment.show(fragment.parentFragmentManager, SortBottomSheetFragment::class.java.name)
    }
}

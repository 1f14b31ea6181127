/*
 * Opens the filter bottom sheet for the return results, seeded with the current filter, and
 * reports the user's choice back through ReturnFilterAppliedHandler.
 */
package app.booking.result

import android.view.View
import androidx.core.os.bundleOf
import app.booking.filter.FilterBottomSheet
import com.prirezo.sdk.ui.booking.result.ResultFlightReturnFragment

class ReturnFilterOpenHandler(
    val fragment: ResultFlightReturnFragment,
) : (View) -> Unit {
    override fun invoke(v: View) {
        val designatedItem = fragment.viewModel.filterItem.value
        val sheet = FilterBottomSheet(ReturnFilterAppliedHandler(fragment))
        sheet.arguments = bundleOf("ARGS_FILTER_ITEM" to designatedItem)
        // The sheet is shown on the child fragment manager and tagged with the sheet's class name.
        sheet.show(fragment.childFragmentManager, FilterBottomSheet::class.java.name)
    }
}

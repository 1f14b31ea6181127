/*
 * Click handler that opens the date picker with 0 and null, but only while no bottom sheet is
 * showing.
 */
package booking.search.callbacks

import android.view.View
import com.prirezo.sdk.ui.booking.search.SearchFragment

class ShowDefaultTooltipClick(private val searchFragment: SearchFragment) : (View) -> Unit {
    override fun invoke(v: View) {
        if (searchFragment.isBottomSheetShowing.not()) {
            searchFragment.showDatePicker(0, null)
        }
    }
}

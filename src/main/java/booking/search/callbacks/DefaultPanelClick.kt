/*
 * Click handler for the default panel that opens the date picker with 0 and null, unless a bottom
 * sheet is already showing.
 */
package booking.search.callbacks

import android.view.View
import com.prirezo.sdk.ui.booking.search.SearchFragment

class DefaultPanelClick(private val searchFragment: SearchFragment) : (View) -> Unit {
    override fun invoke(v: View) {
        if (searchFragment.isBottomSheetShowing
                .not()
        ) {
            searchFragment.showDatePicker(0, null)
        }
    }
}

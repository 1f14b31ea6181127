/*
 * Clears the fragment's searchTriggered flag when a date selection sheet is dismissed, so a date
 * sheet can be opened again.
 */
package rebook.flightsearch

import com.prirezo.sdk.ui.rebook.flightsearch.FlightSearchFragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class BottomSheetDismissCallback(private val fragment: FlightSearchFragment): (BottomSheetDialogFragment) -> Unit {
    override fun invoke(it: BottomSheetDialogFragment) {
        fragment.searchTriggered = false
    }
}

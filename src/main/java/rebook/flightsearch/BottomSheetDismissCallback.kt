package rebook.flightsearch

import com.prirezo.sdk.ui.rebook.flightsearch.FlightSearchFragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment as c_2

class BottomSheetDismissCallback(private val fragment: FlightSearchFragment): (c_2) -> Unit {
    /**
     * Lets the date sheet open again after it is dismissed.
     */
    override fun invoke(it: c_2) {
        fragment.searchTriggered = false
    }
}

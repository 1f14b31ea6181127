/*
 * On a view click, navigates through ToPaymentProgressAction with the shared view model's check-in
 * PNR.
 */
package app.checkin.flightsegment

import android.view.View
import navigation.NavigationUtils
import com.prirezo.sdk.ui.checkin.flightsegmentgroup.FlightSegmentGroupFragment

class ItemClickNavigator(private val fragment: FlightSegmentGroupFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        val navController = NavigationUtils.findNavController(fragment)
        navController.navigate(
            ToPaymentProgressAction(fragment.checkInSharedViewModel.checkInPnrData.value)
        )
    }
}

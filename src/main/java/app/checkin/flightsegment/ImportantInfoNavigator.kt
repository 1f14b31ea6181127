/*
 * Reacts to the important-info agreement flag. When it is true, it copies the adapter's current
 * list into the shared messagesData, stops loading and navigates to the important info screen.
 */
package app.checkin.flightsegment

import navigation.NavigationUtils
import com.prirezo.app.R
import com.prirezo.sdk.ui.checkin.flightsegmentgroup.FlightSegmentGroupFragment
import com.prirezo.sdk.ui.checkin.flightsegmentgroup.FlightSegmentGroupViewModel

class ImportantInfoNavigator(
    private val fragment: FlightSegmentGroupFragment,
    private val viewModel: FlightSegmentGroupViewModel
) : (Boolean) -> Unit {
    override fun invoke(agreed: Boolean) {
        // A false flag does nothing, so the loading state and the current screen stay as they are.
        if (agreed) {
            fragment.checkInSharedViewModel.messagesData.setValue(
                fragment.flightSegmentAdapter.currentList
            )
            viewModel.setLoading(false)
            NavigationUtils.findNavController(fragment).navigate(R.id.to_importantInfoFragment)
        }
    }
}

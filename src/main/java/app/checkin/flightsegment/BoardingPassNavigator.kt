/*
 * Hands loaded boarding passes to the shared check-in view model, clears the group screen's
 * loading state, then navigates to the boarding pass screen.
 */
package app.checkin.flightsegment

import android.os.Bundle
import navigation.NavigationUtils
import com.prirezo.app.R
import com.prirezo.sdk.model.checkin.BoardingPassInfoItemV2
import com.prirezo.sdk.ui.checkin.flightsegmentgroup.FlightSegmentGroupFragment
import com.prirezo.sdk.ui.checkin.flightsegmentgroup.FlightSegmentGroupViewModel

class BoardingPassNavigator(
    private val fragment: FlightSegmentGroupFragment,
    private val viewModel: FlightSegmentGroupViewModel
) : (List<BoardingPassInfoItemV2>) -> Unit {
    override fun invoke(boardingPasses: List<BoardingPassInfoItemV2>) {
        // The passes go through the shared view model's boardingPassesData, not through navigation
        // arguments; the bundle passed below is empty.
        fragment.checkInSharedViewModel.boardingPassesData.setValue(boardingPasses)
        viewModel.setLoading(false)
        NavigationUtils.findNavController(fragment)
            .navigate(R.id.to_viewBoardingPassFragment, Bundle(), null)
    }
}

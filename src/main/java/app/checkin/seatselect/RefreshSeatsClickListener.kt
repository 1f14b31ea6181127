/*
 * On click, reloads boarding passes for the selected journey in the view model's coroutine scope
 * and publishes the first pass of each entry, toggling the loading flag around the request.
 */
package app.checkin.seatselect

import android.view.View
import androidx.lifecycle.viewModelScope
import app.ui.toAppException
import com.prirezo.sdk.ui.checkin.selectseat.SelectSeatFragment
import kotlinx.coroutines.launch

class RefreshSeatsClickListener(
    private val fragment: SelectSeatFragment,
) : (View) -> Unit {
    override fun invoke(v: View) {
        val viewModel = fragment.viewModel
        // The journey id is read once at click time and may be null if no segment group is
        // selected.
        val segmentGroup = fragment.checkInSharedViewModel.selectedSegmentGroup.value
        val journeyId = segmentGroup?.flightSegmentGroupId
        viewModel.viewModelScope.launch {
            runCatching {
                viewModel.postLoading(true)
                val data = viewModel.getBoardingPassBySegment(journeyId)
                // First boarding pass of each entry, leaving out infants
                val passengers = data.data.mapNotNull { it.boardingPasses?.firstOrNull() }
                    .filter { it.typeCode != "INF" }
                viewModel.boardingPassInfos.value = passengers
                viewModel.postLoading(false)
            }.onFailure {
                // Loading is cleared on failure too, so any exception in the block, not just the
                // request, ends loading and becomes an app error.
                viewModel.postLoading(false)
                viewModel.setError(it.toAppException())
            }
        }
    }
}

/*
 * Handles each new boarding pass list by submitting it to the adapter, scrolling to the selected
 * passenger's pass and updating the indicators and group on the fragment's pager binding.
 */
package app.checkin.boardingpass

import androidx.core.view.isInvisible
import app.databinding2.IntroPagerBinding
import com.prirezo.sdk.model.checkin.BoardingPassInfoItemV2
import com.prirezo.sdk.ui.checkin.boardingpass.BoardingPassFragment

class BoardingPassListObserver(val fragment: BoardingPassFragment) : (List<BoardingPassInfoItemV2>) -> Unit {
    override fun invoke(it: List<BoardingPassInfoItemV2>) {
        fragment.boardingPassAdapter.submitItems(it)
        val binding = fragment.binding as IntroPagerBinding
        // Index of the selected passenger's boarding pass, -1 if it is not in the list
        val pos = fragment.sharedViewModel.selectedPassenger.value?.let { check ->
            val paxId = check.paxId
            // No scroll is posted when there is no selected passenger or it has no paxId.
            if (paxId != null) {
                it.indexOfFirst { it?.passengerId == paxId }
            } else null
        }
        pos?.let {binding.recyclerView.post(ScrollToPassengerRunnable(binding,it)) }
        // With more than 8 passes the top indicator is hidden and the bottom one shown;
        // isInvisible keeps their space in the layout.
        val hasOverFlow = it.size > 8
        binding.topIndicator.isInvisible = hasOverFlow
        binding.bottomIndicator.isInvisible = !hasOverFlow
        binding.group.isInvisible = it.isEmpty()
    }
}

/*
 * Takes a list of boarding passes, stores it in the shared check-in view model, then opens the
 * boarding-pass screen.
 */
package app.checkin.seatselect

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.prirezo.app.R
import com.prirezo.sdk.model.checkin.BoardingPassInfoItemV2
import com.prirezo.sdk.ui.checkin.selectseat.SelectSeatFragment

class BoardingPassNavigator(
    private val fragment: SelectSeatFragment,
) : (List<BoardingPassInfoItemV2>) -> Unit {
    override fun invoke(data: List<BoardingPassInfoItemV2>) {
        val checkInViewModel = fragment.checkInSharedViewModel
        // The list is set before navigate is called, so it is already in the shared view model
        // when the boarding-pass screen starts.
        checkInViewModel.boardingPassesData.value = data
        fragment.findNavController().navigate(
            R.id.to_viewBoardingPassFragment, Bundle(), null,
        )
    }
}

package app.booking.flightmc

import android.view.View
import app.databinding2.BookingBinding2
import com.prirezo.sdk.ui.booking.result.flightmc.ResultFlightMCFragment

class NoteHider(
    val fragment: ResultFlightMCFragment
) : (View) -> Unit {
    /**
     * Hides the note and its close icon and sets noteState to 0. Throws if dataBinding is null.
     */
    override fun invoke(view: View) {
        with(receiver = fragment.viewBinding) {
            viewNote.visibility = View.GONE
            (fragment.dataBinding!! as BookingBinding2).imageClose.visibility = View.GONE
            fragment.flightViewModel.noteState.value = 0
        }
    }
}

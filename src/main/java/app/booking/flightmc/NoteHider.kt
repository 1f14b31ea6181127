/*
 * On click, hides the third label and the icon and sets the promotion note type back to 0.
 */
package app.booking.flightmc

import android.view.View
import app.databinding2.BookingBinding2
import com.prirezo.sdk.ui.booking.result.flightmc.ResultFlightMCFragment

class NoteHider(
    val fragment: ResultFlightMCFragment
) : (View) -> Unit {
    override fun invoke(view: View) {
        // The icon is reached by casting the binding to BookingBinding2, which throws for any
        // other binding type.
        with(receiver = fragment.viewBinding) {
            thirdLabel.visibility = View.GONE
            (fragment.viewBinding as BookingBinding2).iconImage.visibility = View.GONE
            fragment.viewModel.promotionNoteType.value = 0
        }
    }
}

package app.checkin.passenger

import android.view.View
import app.databinding2.PassengerDetailBinding2

/**
 * A tap on the passenger row flips the row's check box; its change listener then reports the
 * passenger.
 */
class ToggleCheckBoxHandler(private val binding: PassengerDetailBinding2) : (View) -> Unit {
    override fun invoke(view: View) {
        binding.checkBox.toggle()
    }
}

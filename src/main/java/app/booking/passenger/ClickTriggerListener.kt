/*
 * Forwards a click on the attached view to the title spinner, as if the spinner were tapped.
 */
package app.booking.passenger

import android.view.View
import app.databinding2.PassengerDetailsBinding2

class ClickTriggerListener(
    val binding: PassengerDetailsBinding2
) : (View) -> Unit {
    override fun invoke(it: View) {
        binding.titleSpinner.performClick()
    }

}

package app.flightinfo

import android.view.View
import app.databinding2.FlightInfoBinding

class ClearPromotionClickListener(private val binding: FlightInfoBinding) : (View) -> Unit {
    override fun invoke(it: View) {
        // Delegates to the search icon's own click handler instead of repeating its logic.
        binding.form.searchIcon.performClick()
    }

}

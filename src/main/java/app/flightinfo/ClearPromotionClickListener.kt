/*
 * On click, fires the search icon's own click handler through performClick.
 */
package app.flightinfo

import android.view.View
import app.databinding2.FlightInfoBinding2 as FlightInfoBinding

class ClearPromotionClickListener(private val binding: FlightInfoBinding) : (View) -> Unit {
    override fun invoke(it: View) {
        binding.form.iconSearch.performClick()
    }

}

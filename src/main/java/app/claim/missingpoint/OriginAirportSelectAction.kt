package app.claim.missingpoint

import com.prirezo.sdk.model.booking.booking.AirportItem
import com.prirezo.sdk.ui.claimbonuspoint.claimmissingpoint.ClaimMissingPointFragment
import app.databinding2.AirportSearchBinding2 as AirportSearchBinding
import app.ui.hideKeyboard

internal class OriginAirportSelectAction(
    private val fragment: ClaimMissingPointFragment,
    private val binding: AirportSearchBinding
) : (AirportItem) -> Unit {
    override fun invoke(airportItem: AirportItem) {
        fragment.hideKeyboard()
        // Picking an airport clears the error highlight on both labels. This origin action stores
        // the pick through setToAirport, which this binding keeps as fromAirport (shown in hintText).
        binding.hintText.isSelected = false
        binding.labelText.isSelected = false
        binding.setToAirport(airportItem)
    }
}

package app.claim.missingpoint

import com.prirezo.sdk.model.booking.booking.AirportItem
import com.prirezo.sdk.ui.claimbonuspoint.claimmissingpoint.ClaimMissingPointFragment
import com.google.android.gms.internal.ads.ui0
import databinding.AirportSearchBinding

internal class DestinationAirportSelectAction(
    private val fragment: ClaimMissingPointFragment,
    private val binding: AirportSearchBinding
) : (AirportItem) -> Unit {
    override fun invoke(airportItem: AirportItem) {
        ui0.r(fragment)
        // Picking an airport clears the error highlight on both labels. This destination action
        // stores the pick as fromAirport.
        binding.hintText.isSelected = false
        binding.labelText.isSelected = false
        binding.fromAirport = airportItem
    }
}

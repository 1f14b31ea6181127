package app.claim.missingpoint

import com.prirezo.sdk.model.booking.booking.AirportItem
import com.prirezo.sdk.ui.claimbonuspoint.claimmissingpoint.ClaimMissingPointFragment
import com.google.android.gms.internal.ads.ui0
import databinding.AirportSearchBinding

internal class OriginAirportSelectAction(
    private val fragment: ClaimMissingPointFragment,
    private val binding: AirportSearchBinding
) : (AirportItem) -> Unit {
    override fun invoke(airportItem: AirportItem) {
        ui0.r(fragment)
        // Picking an airport clears the error highlight on both labels. This origin action stores
        // the pick as toAirport.
        binding.hintText.isSelected = false
        binding.labelText.isSelected = false
        binding.toAirport = airportItem
    }
}

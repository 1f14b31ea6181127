/*
 * Writes one airport, or null, into both toAirport and fromAirport of the claim form's binding.
 * The binding must exist when this is called, or the !! throws.
 */
package app.claim.missingpoint

import com.prirezo.sdk.model.booking.booking.AirportItem
import com.prirezo.sdk.ui.claimbonuspoint.claimmissingpoint.ClaimMissingPointFragment

internal class AirportBindingUpdateAction(
    private val fragment: ClaimMissingPointFragment
) : (AirportItem?) -> Unit {
    override fun invoke(airport: AirportItem?) {
        val airportBinding = fragment.binding!!
        airportBinding.toAirport = airport
        airportBinding.fromAirport = airport
    }
}

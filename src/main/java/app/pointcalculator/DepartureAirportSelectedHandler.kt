package app.pointcalculator

import app.databinding2.AirportSelectBinding
import app.functional.OneArgFunction
import com.prirezo.sdk.model.booking.booking.AirportItem
import kotlin.jvm.internal.Lambda

class DepartureAirportSelectedHandler(
    private val binding: AirportSelectBinding
) : (AirportItem) -> Unit {
    /**
     * Both airport highlights are cleared first, then the chosen airport is stored as the origin
     * airport (the field the picker was opened from).
     */
    override fun invoke(p1: AirportItem) {
        val selected = p1 as AirportItem
        binding.destinationAirportEdt.setSelected(false)
        binding.originAirportEdt.setSelected(false)
        binding.setOriginAirport(selected)
    }
}

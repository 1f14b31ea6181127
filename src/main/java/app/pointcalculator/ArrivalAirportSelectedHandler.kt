package app.pointcalculator

import app.databinding2.AirportSelectBinding
import app.functional.OneArgFunction
import com.prirezo.sdk.model.booking.booking.AirportItem
import kotlin.jvm.internal.Lambda

class ArrivalAirportSelectedHandler(
   private val binding: AirportSelectBinding
) : (AirportItem) -> Unit {
    /**
     * Both airport highlights are cleared first, then the chosen airport is stored as the
     * destination airport (the field the picker was opened from).
     */
    override fun invoke(p1: AirportItem) {
        val selected = p1 as AirportItem
        binding.destinationAirportEdt.isSelected=false
        binding.originAirportEdt.isSelected=false
        binding.setDestinationAirport(selected)
    }
}

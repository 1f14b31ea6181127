/*
 * Builds the seat screen's passenger list from the current flight segment and marks one passenger
 * selected; nothing happens while flightSegmentData is null.
 */
package app.seat.ui

import com.prirezo.sdk.ui.ancillary.seat.ChooseSeatViewModel
import kotlinx.coroutines.CoroutineScope
import app.binding.adapter.PassengerBaggageUtils

suspend fun CoroutineScope.updatePassengerInfoContinuation(
    model: ChooseSeatViewModel
) {
    model.flightSegmentData.value?.let { segment ->
        val pax = when(model.checkInType) {
            "CHECK_IN" -> PassengerBaggageUtils.copyPassengers(segment.passengerItems)
            else -> PassengerBaggageUtils.filterBaggageEligible("XWBG", segment.passengerItems)
        }

        var selectedPaxIdx = -1
        // With position -1, the first passenger is selected only if none is already; otherwise
        // selectedPaxIdx stays -1 and selectedPassengerLive is left unchanged.
        if (pax.isNotEmpty() && model.passengerPosition == -1) {
            if (pax.isEmpty() || pax.none { it.isSelected }) {
                // There is none pre select passengers
                pax[0] = pax[0].copy(isSelected = true)
                selectedPaxIdx = 0
            }
        } else if (model.passengerPosition > -1 && model.passengerPosition < pax.size) {
            selectedPaxIdx = model.passengerPosition
            pax[selectedPaxIdx] = pax[selectedPaxIdx].copy(isSelected = true)
        }

        // Example: position 5 with three passengers selects nobody and posts only the list.
        if (selectedPaxIdx in 0..<pax.size)
            model.selectedPassengerLive.value =
                Pair(selectedPaxIdx, pax[selectedPaxIdx].paxId ?: "")

        model.passengersLive.value = pax
    }
}

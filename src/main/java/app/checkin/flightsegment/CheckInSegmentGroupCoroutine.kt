/*
 * Validates the passenger selection for one segment group, attaches each selected passenger's seat
 * to every flight segment, publishes the updated group, and then submits check-in. Control runs
 * from the selection checks to the error code, then to seat mapping, then to the view model's
 * loyalty and regulatory helpers. Every early return clears the loading flag before leaving.
 */
package app.checkin.flightsegment

import app.booking.pref.PassengerErrorCode
import app.util.SingleEvent
import com.prirezo.sdk.model.pnr.FlightSegmentGroupItem
import com.prirezo.sdk.model.pnr.uncheckedInPassengerItems
import com.prirezo.sdk.model.seat.SeatDetailItem
import com.prirezo.sdk.model.seat.TravelerItem
import com.prirezo.sdk.ui.checkin.flightsegmentgroup.FlightSegmentGroupViewModel

internal suspend fun FlightSegmentGroupViewModel.checkIn(
    groupIndex: Int,
    flightGroupItem: FlightSegmentGroupItem,
    errorCode: PassengerErrorCode,
    pnrNumber: String?,
    surName: String?,
) {
    postLoading(true)

    // Duplicates by paxId are dropped, so a passenger listed under several segments counts once.
    // This deduplicated list, not just the checked subset, is what gets submitted.
    val uniquePassengers =
        flightGroupItem.uncheckedInPassengerItems().distinctBy { it.paxId }

    val checkedInPax = uniquePassengers.filter { it.checked }
    val hasAdtChecked =
        checkedInPax.isNotEmpty() && checkedInPax.any { it.paxType == "ADT" }

    when {
        // No passenger selected
        checkedInPax.isEmpty() -> {
            paxCountLiveData.value = SingleEvent(5)
            postLoading(false)
            return
        }

        // No adult passenger selected
        !hasAdtChecked -> {
            paxCountLiveData.value = SingleEvent(6)
            postLoading(false)
            return
        }

        else -> Unit
    }

    // The code is published even when it is SUCCESS, before the check below decides whether to
    // continue.
    errorLiveData.value = SingleEvent(errorCode)

    if (errorCode != PassengerErrorCode.SUCCESS) {
        postLoading(false)
        return
    }

    // Each segment's passenger list is replaced, not merged, with copies of only the checked
    // passengers.
    flightGroupItem.flightSegmentItems?.forEach { flightSegment ->
        flightSegment.passengerItems = checkedInPax.map { passenger ->
            val checkIn = passenger.checkInItem

            // Only an entry for this segment with a non-blank number counts; with none,
            // seatDetailItem becomes null.
            val seatInfo = checkIn?.seatInfoItems
                ?.firstOrNull {
                    it.segmentId == flightSegment.segmentId &&
                        !it.seatNumber.isNullOrBlank()
                }
                ?.seatNumber

            // For example, seat 12C gives externalRow 12 and externalColumn C, with the passenger
            // recorded as a bought traveler.
            passenger.copy(
                // The last character of the seat number is split off from the rest
                seatDetailItem = seatInfo?.let { seat ->
                    SeatDetailItem(
                        externalRow = seat.dropLast(1),
                        externalColumn = seat.takeLast(1),
                        travelers = listOf(
                            TravelerItem(
                                id = passenger.paxId,
                                isBought = true
                            )
                        )
                    )
                },
                loyaltyInfo = passenger.loyaltyInfo,
                regulatory = passenger.regulatory,
                checked = passenger.checked
            )
        }.toMutableList()
    }

    segmentGroupLiveData.value = SingleEvent(flightGroupItem)

    val hasLoyalty = resetLoyaltyForPassengers(flightGroupItem, checkedInPax)
    syncMissingRegulatoryDetails(flightGroupItem, checkedInPax)

    // regulatoryValid is read only after both helpers have run, so their order relative to this
    // check matters.
    if (hasLoyalty && regulatoryValid) {
        submitCheckIn(flightGroupItem, uniquePassengers, pnrNumber, surName)
    }
}

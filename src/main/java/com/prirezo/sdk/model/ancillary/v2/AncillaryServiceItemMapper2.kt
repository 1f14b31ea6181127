/*
 * Builds presentation ancillary items from a service model and fills each saleable item's flights
 * with per-passenger segment data taken from the booking record. mapToAncillarySaleableItems sends
 * lounge, priority and seat codes to a per-segment builder and extra baggage to a
 * per-segment-group builder. It then sorts the segments, sets the insurance status from the
 * booking, and drops non-insurance items left without segments. Both builders find the matching
 * segment or group, overlay each passenger's booked ancillary through AncillarySaleableItemMapper,
 * remove infants and sort passengers through PassengerBaggageUtils. mapToPresentation works on its
 * own, without these builders.
 */
package com.prirezo.sdk.model.ancillary.v2

import ancillary2.SaleableStatus
import app.binding.adapter.PassengerBaggageUtils
import booking.ancillary.AncillaryService2
import com.prirezo.sdk.model.ancillary.AncillarySaleableItemMapper
import com.prirezo.sdk.model.ancillary.LoungeItem
import com.prirezo.sdk.model.pnr.FlightSegmentItem
import com.prirezo.sdk.model.pnr.PassengerItem
import com.prirezo.sdk.model.pnr.PnrItem
import com.prirezo.sdk.model.pnr.arrival
import com.prirezo.sdk.model.pnr.departure
import com.prirezo.sdk.model.pnr.isLoungeBought
import com.prirezo.sdk.model.pnr.isLoungeSelectedNotPaid
import com.prirezo.sdk.model.pnr.isPassengerInfant

class AncillaryServiceItemMapper2 constructor(
    private val ancillarySaleableItemMapper2: AncillarySaleableItemMapper2,
    private val ancillarySaleableItemMapper: AncillarySaleableItemMapper
) {
    /**
     * Returns null when no segment group holds a segment whose flightId equals flight.segmentId.
     * Otherwise it returns a copy of that segment carrying the ssr code, the flight's fees and the
     * updated passengers.
     */
    private fun getAncillaryTypeSegment(
        bookingType: String,
        ssrCode: String,
        flight: FlightItem,
        pnrItem: PnrItem?
    ): FlightSegmentItem? {
        val flightSegmentGroup =
            pnrItem?.flightSegmentGroups?.firstOrNull { it.flightSegmentItems?.any { seg -> seg.flightId == flight.segmentId } == true }
                ?: return null
        // The segment copy takes copies of the group's passengers, or an empty list when the group
        // has none.
        val segment = flightSegmentGroup.flightSegmentItems
            ?.firstOrNull { it.flightId == flight.segmentId }
            ?.copy(passengerItems = flightSegmentGroup.passengerItems?.map { it.copy() } ?: arrayListOf())
            ?: return null
        // In rebook and check-in flows, passengers come from the whole booking instead of the
        // segment's group.
        val passengers = if (bookingType in arrayOf(
                "REBOOK",
                "CHECK_IN",
                "CHECK_IN_ANCILLARY"
            )
        ) {
            (pnrItem.passengers ?: emptyList()).toMutableList()
        } else {
            segment.passengerItems.toMutableList()
        }
        // Only booked records for this ssr code and this segment's flightId are applied, and only
        // when the code is in the listed set. For any other code, no record is applied.
        pnrItem.ancillaryServices?.filter {
            it.ancillaryDetails?.ssrCode == ssrCode
                    && it.ancillaryDetails?.flightId == segment.flightId
                    && it.ancillaryDetails?.ssrCode in arrayOf(
                "SEAT",
                "XWBG",
                "PRCI",
                "LOUG",
                "LOUG"
            )
        }?.forEach {
            val ancillaryDetails = it.ancillaryDetails ?: return@forEach
            // indexOfFirst gives -1 for an unknown paxId, which fails the indices check, so such
            // records are skipped. A null result from the mapper also leaves the passenger
            // unchanged.
            val indexPassenger = passengers.indexOfFirst { p -> p.paxId == it.paxId }
            if (indexPassenger in passengers.indices) {
                val passenger = ancillarySaleableItemMapper.getFlightInfoAncillaryPassenger(
                    ancillaryDetails.ssrCode,
                    ancillaryDetails,
                    it.totalAmount,
                    it.baseAmount,
                    it.vat?.amount,
                    it.currencyCode,
                    passengers[indexPassenger]
                ) ?: return@forEach
                passengers[indexPassenger] = passenger
            }
        }
        passengers.removeAll { it.isPassengerInfant() }
        PassengerBaggageUtils.sortPassengers(ssrCode, passengers as ArrayList<PassengerItem>)
        val feeInformation = flight.feeInformation
        // The flight's feeInformation replaces whatever the segment carried.
        return segment.copy(
            ancillaryServiceCode = ssrCode,
            feeInformation = feeInformation,
            passengerItems = when (ssrCode) {
                "LOUG", "PRCI" -> passengers.map { pax ->
                    if (!pax.isLoungeBought() && !pax.isLoungeSelectedNotPaid()) {
                        // Lounge and priority passengers with nothing bought or pending get a
                        // LoungeItem holding the fee whose guestId matches their paxId, or a null
                        // fee if none matches.
                        val fee = flight.feeInformation?.firstOrNull { it.guestId == pax.paxId }
                        pax.copy(loungeItem = LoungeItem(feeInformation = fee))
                    } else {
                        pax
                    }
                }
                else -> {
                    passengers
                }
            }
        )
    }

    /**
     * Here flight.segmentId is matched against the group id, not a segment's flightId, and a new
     * FlightSegmentItem is built for the whole group.
     */
    private fun getAncillaryTypeSegmentGroup(
        ssrCode: String, flight: FlightItem, pnrItem: PnrItem?
    ): FlightSegmentItem? {
        val flightSegmentGroup =
            pnrItem?.flightSegmentGroups?.firstOrNull { it.flightSegmentGroupId == flight.segmentId }
                ?: return null
        val passengers =
            flightSegmentGroup.passengerItems?.toMutableList() ?: mutableListOf()
        // Mapped copies are collected here and later appended, so a passenger with a booked
        // service appears once as the original row plus one or more chosen rows.
        var flightChosens = mutableListOf<PassengerItem>()
        pnrItem.ancillaryServices?.filter {
            it.ancillaryDetails?.ssrCode == ssrCode
                    && it.flightSegmentGroupId == flightSegmentGroup.flightSegmentGroupId
                    && it.ancillaryDetails?.ssrCode in arrayOf(
                "SEAT",
                "XWBG",
                "PRCI",
                "LOUG",
                "LOUG"
            )
        }?.forEach {
            val ancillaryDetails = it.ancillaryDetails ?: return@forEach
            val indexPassenger = passengers.indexOfFirst { p -> p.paxId == it.paxId }
            if (indexPassenger != -1) {
                val passenger = ancillarySaleableItemMapper.getFlightInfoAncillaryPassenger(
                    ancillaryDetails.ssrCode,
                    ancillaryDetails,
                    it.totalAmount,
                    it.baseAmount,
                    it.vat?.amount,
                    it.currencyCode,
                    passengers[indexPassenger].copy()
                ) ?: return@forEach
                flightChosens.add(passenger)
            }
        }
        // True when any booked ancillary in the whole booking, of any code, has baggageSystem 1.
        val isXlod = pnrItem.ancillaryServices?.any {
            it.ancillaryDetails?.baggageSystem == 1
        } == true
        flightChosens = if (isXlod) {
            val flightChosenSplit = mutableListOf<PassengerItem>()
            // Chosen rows are merged per passenger and split by isBought. Example: P1 rows holding
            // [A bought] and [B unpaid, C bought] become one row [A, C] and one row [B]. A null
            // isBought forms its own group apart from false.
            flightChosens.groupBy { it.paxId }.forEach {
                val passenger = it.value.firstOrNull() ?: return@forEach
                val flightChosen = it.value.flatMap { pi -> pi.listBaggagePassengerChosen ?: emptyList() }
                flightChosen.groupBy { chosen -> chosen.isBought }.forEach { group ->
                    flightChosenSplit.add(
                        passenger.copy(
                            listBaggagePassengerChosen = group.value
                        )
                    )
                }
            }
            flightChosenSplit
        } else {
            flightChosens
        }
        passengers.addAll(flightChosens)
        passengers.removeAll { it.isPassengerInfant() }
        PassengerBaggageUtils.sortPassengers(ssrCode, passengers as ArrayList<PassengerItem>)
        // Remove passenger dont select
        if (isXlod) {
            // For each passenger who has a row with an item not bought, that passenger's rows with
            // a null or empty chosen list are removed, which drops the original row.
            val passengerRemoves = passengers.filter { p ->
                p.listBaggagePassengerChosen?.any { pc -> pc.isBought != true } == true
            }
            passengerRemoves.forEach { chosen ->
                passengers.removeAll { p -> p.paxId == chosen.paxId && p.listBaggagePassengerChosen.isNullOrEmpty() }
            }
        }
        if (passengers.isNotEmpty()) {
            if (ssrCode == "XWBG") {
                // For extra baggage, every chosen item of the last passenger in sorted order is
                // marked bought. A null chosen list stays null. The non-empty check keeps last()
                // from throwing.
                passengers[passengers.lastIndex] = passengers.last()
                    .copy(
                        listBaggagePassengerChosen = passengers.last().listBaggagePassengerChosen?.map {
                            it.copy(
                                isBought = true
                            )
                        }
                    )
            }
        }
        // City and departure time come from the group's departure and arrival helpers. Codes and
        // ids come from the flight.
        return FlightSegmentItem(
            flightId = flight.segmentId,
            segmentId = flight.segmentId,
            departureLocationCode = flight.originCode,
            departureCityName = flightSegmentGroup.departure()?.departureCityName,
            departureDateTime = flightSegmentGroup.departure()?.departureDateTime,
            arrivalLocationCode = flight.destinationCode,
            arrivalCityName = flightSegmentGroup.arrival()?.arrivalCityName,
            flightGroupId = flight.groupSegmentId,
            passengerItems = passengers,
            ancillaryServiceCode = ssrCode,
            freeAllowance = flight.freeAllowance,
            feeInformation = flight.feeInformation
        )
    }

    /**
     * A null item or a null saleable list yields an empty list.
     */
    fun mapToAncillarySaleableItems(
        item: AncillaryServiceItem2?, pnrItem: PnrItem?, bookingType: String
    ): List<AncillarySaleableItem2> {
        return item?.ancillarySaleableItems?.map {
            // Flights whose builder returns null, or whose code is unhandled, are dropped.
            // sortedBy places segments with a null sort key first.
            it.copy(flightSegmentItems = it.flights?.mapNotNull { flight ->
                when (it.serviceCode) {
                    "LOUG", "PRCI", "SEAT" -> getAncillaryTypeSegment(
                        bookingType = bookingType,
                        flight = flight,
                        pnrItem = pnrItem,
                        ssrCode = it.serviceCode
                    )
                    "XWBG" -> getAncillaryTypeSegmentGroup(
                        flight = flight,
                        pnrItem = pnrItem,
                        ssrCode = it.serviceCode
                    )
                    else -> null
                }
            }?.sortedBy { f -> f.getTimeManagerSort()?.second })
        }?.map {
            if (it.serviceCode == "INSR") {
                // The first booked INSR record decides the status. PAID means bought, and any
                // other value, including null, means selected but not paid.
                val ancillaryBuy = pnrItem?.ancillaryServices?.find { ancillaryServiceItem ->
                    ancillaryServiceItem.ancillaryDetails?.ssrCode == "INSR"
                }
                if (ancillaryBuy != null) {
                    it.copy(
                        norviNexItem = it.norviNexItem.copy(
                            norviNexType = if (ancillaryBuy.ancillaryDetails?.paymentStatus == "PAID") {
                                SaleableStatus.IS_BOUGHT
                            } else {
                                SaleableStatus.IS_SELECTED_NOT_PAID
                            },
                        )
                    )
                } else {
                    it.copy()
                }
            } else {
                it
            }
        }?.filter {
            // Insurance items are kept even without segments. Every other item needs at least one
            // segment to survive.
            it.serviceCode == "INSR" || it.flightSegmentItems.isNullOrEmpty().not()
        } ?: emptyList()
    }

    /**
     * baseBaggage becomes 1 only for the exact value "PACKAGE", and 0 otherwise, including null.
     * Each saleable entry is mapped through AncillarySaleableItemMapper2.
     */
    fun mapToPresentation(model: AncillaryService2) = with(model) {
        AncillaryServiceItem2(
            baseBaggage = if (baseBaggage == "PACKAGE") 1 else 0,
            ancillarySaleableItems = ancillarySaleable?.map { ancillarySaleableItemMapper2.mapToPresentation(it) },
            decimalPlace = decimalPlace
        )
    }
}

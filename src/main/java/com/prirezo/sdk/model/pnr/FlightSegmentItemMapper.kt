/*
 * Converts flight segments between the booking.pnr FlightSegment domain model and the
 * FlightSegmentItem presentation model, and builds seat ancillary data from check-in records.
 * mapToPresentation and mapToDomain copy fields one by one, and send availability entries and fare
 * details through the two injected mappers. mapToAncillarySaleableItem runs each segment through
 * getSeatInfoFromCheckInItem. That method attaches a SeatDetailItem to each passenger who has a
 * matching seat in the check-in data. The results are wrapped in one SEAT saleable item.
 */
package com.prirezo.sdk.model.pnr

import android.content.Context
import com.prirezo.sdk.model.ancillary.v2.AncillarySaleableItem2
import com.prirezo.sdk.model.booking.searchflight.SegmentAvailabilityItemMapper
import com.prirezo.sdk.model.seat.SeatDetailItem
import com.prirezo.sdk.model.seat.TravelerItem
import booking.pnr.FlightSegment

class FlightSegmentItemMapper(
    private val fareDetailItemMapper: FareDetailItemMapper,
    private val segmentAvailabilityItemMapper: SegmentAvailabilityItemMapper,
    private val context: Context
) {

    /**
     * Always returns a one-element list. When flightSegments is null, the item's
     * flightSegmentItems is null rather than empty. A null checkInItems counts as no check-ins, so
     * passengers keep their existing data.
     */
    fun mapToAncillarySaleableItem(flightSegments: List<FlightSegmentItem>?, checkInItems: List<CheckInItem>?): List<AncillarySaleableItem2> {
        val seatData = flightSegments?.map { flightSegmentItem ->
            getSeatInfoFromCheckInItem(flightSegmentItem, checkInItems.orEmpty())
        }

        return listOf(
            AncillarySaleableItem2(
                serviceCategory = "SEAT",
                serviceCode = "SEAT",
                flightSegmentItems = seatData
            )
        )
    }

    /**
     * Returns a copy of the segment with every passenger rebuilt and the ancillary service code
     * set to SEAT. Passengers with no usable seat are copied unchanged.
     */
    private fun getSeatInfoFromCheckInItem(flightSegmentItem: FlightSegmentItem, checkInItems: List<CheckInItem>): FlightSegmentItem {
        val passengerList = flightSegmentItem.passengerItems.map { passengerItem ->
            val seatInfoForPassenger =
                checkInItems
                    .filter { checkInItem ->
                        checkInItem.paxId == passengerItem.paxId
                    }
                    .flatMap { checkInItem ->
                        checkInItem.seatInfoItems.orEmpty()
                    }
                    .firstOrNull { seatInfoItem ->
                        seatInfoItem.segmentId == flightSegmentItem.flightId && seatInfoItem.seatNumber.isNullOrEmpty().not()
                    }
            seatInfoForPassenger.let { seatInfoItem ->
                var seatNumber: String? = null
                // Everything except the last character becomes the row, and the last character
                // becomes the column: "12A" gives row "12" and column "A", while a one-character
                // value such as "A" gives an empty row. The non-empty filter above keeps substring
                // from ever seeing an empty string.
                seatInfoItem?.seatNumber?.let { seatNumberRaw ->
                       // Split off the last character of the seat number
                       seatNumber = seatNumberRaw.substring(0, seatNumberRaw.length - 1)
                       val seatCharacteristic = seatNumberRaw.substring(seatNumberRaw.lastIndex)
                       // The passenger is the only traveler on this seat. A seat that is already
                       // bought is marked as not editable; otherwise it can be changed.
                       val seatDetailItem = SeatDetailItem(
                        externalRow = seatNumber!!,
                        externalColumn = seatCharacteristic,
                        travelers = listOf(
                            TravelerItem(
                                id = passengerItem.paxId.orEmpty(),
                                seatAvailabilityStatus = "available",
                                isBought = seatInfoItem.isBought
                            )
                        ),
                        canEdit = seatInfoItem.isBought.not()
                    )
                    passengerItem.copy(seatDetailItem = seatDetailItem)
                }
            }.let {
                // The inner let yields null when no seat matched, so the original passenger is
                // kept.
                it ?: passengerItem
            }
        }

        return flightSegmentItem.copy(
            passengerItems = passengerList,
            ancillaryServiceCode = "SEAT"
        )
    }

    /**
     * Nested availability entries and the fare detail go through the injected mappers only when
     * present; a null segmentAvailability or fareDetail stays null.
     */
    fun mapToPresentation(model: FlightSegment): FlightSegmentItem = with(model) {
        FlightSegmentItem(
            flightId = flightId,
            segmentId = segmentId,
            segmentStatus = segmentStatus,
            flightStatus = flightStatus,
            dayChange = dayChange,
            stops = stops,
            journeyTime = journeyTime,
            carrierCode = carrierCode,
            carrierName = carrierName,
            flightNumber = flightNumber,
            flightDate = flightDate,
            flightSuffix = flightSuffix,
            fltSuffix = fltSuffix,
            departureLocationCode = departureLocationCode,
            departureLocationName = departureLocationName,
            departureCityName = departureCityName,
            departureDateTime = departureDateTime,
            departureTimeZoneOffset = departureTimeZoneOffset,
            departureTimeZone = departureTimeZone,
            arrivalLocationCode = arrivalLocationCode,
            arrivalLocationName = arrivalLocationName,
            arrivalCityName = arrivalCityName,
            arrivalDateTime = arrivalDateTime,
            arrivalTimeZoneOffset = arrivalTimeZoneOffset,
            arrivalTimeZone = arrivalTimeZone,
            layoverTimeNextSegment = layoverTimeNextSegment,
            aircraftType = aircraftType,
            aircraftName = aircraftName,
            aircraftVersion = aircraftVersion,
            deiInfoIsExist = deiInfoIsExist,
            segmentAvailability = segmentAvailability?.map { segmentAvailabilityItemMapper.mapToPresentation(it) },
            cabinClass = cabinClass,
            fareClass = fareClass,
            allowOnlineCheckIn = allowOnlineCheckIn,
            departureTerminal = departureTerminal,
            flightGroupId = flightGroupId,
            arrivalTerminal = arrivalTerminal,
            fareDetail = fareDetail?.let { fareDetailItemMapper.mapToPresentation(it) },
            index = index,
            fareLevel = fareLevel,
            fareName = fareName,
            bookingClass = bookingClass,
            internationalFlight = internationalFlight
        )
    }

    /**
     * Mirrors mapToPresentation, but fltSuffix, departureTimeZone, arrivalTimeZone,
     * allowOnlineCheckIn and index are not passed on, so they are not carried into the domain
     * object.
     */
    fun mapToDomain(item: FlightSegmentItem) = FlightSegment(
        flightId = item.flightId,
        segmentId = item.segmentId,
        segmentStatus = item.segmentStatus,
        flightStatus = item.flightStatus,
        dayChange = item.dayChange,
        stops = item.stops,
        journeyTime = item.journeyTime,
        carrierCode = item.carrierCode,
        carrierName = item.carrierName,
        flightNumber = item.flightNumber,
        flightDate = item.flightDate,
        flightSuffix = item.flightSuffix,
        departureLocationCode = item.departureLocationCode,
        departureLocationName = item.departureLocationName,
        departureCityName = item.departureCityName,
        departureDateTime = item.departureDateTime,
        departureTimeZoneOffset = item.departureTimeZoneOffset,
        arrivalLocationCode = item.arrivalLocationCode,
        arrivalLocationName = item.arrivalLocationName,
        arrivalCityName = item.arrivalCityName,
        arrivalDateTime = item.arrivalDateTime,
        arrivalTimeZoneOffset = item.arrivalTimeZoneOffset,
        layoverTimeNextSegment = item.layoverTimeNextSegment,
        aircraftType = item.aircraftType,
        aircraftName = item.aircraftName,
        aircraftVersion = item.aircraftVersion,
        deiInfoIsExist = item.deiInfoIsExist,
        segmentAvailability = item.segmentAvailability?.map { segmentAvailabilityItemMapper.mapToDomain(it) },
        cabinClass = item.cabinClass,
        fareClass = item.fareClass,
        departureTerminal = item.departureTerminal,
        flightGroupId = item.flightGroupId,
        arrivalTerminal = item.arrivalTerminal,
        fareDetail = item.fareDetail?.let { fareDetailItemMapper.mapToDomain(it) },
        fareLevel = item.fareLevel,
        fareName = item.fareName,
        internationalFlight = item.internationalFlight,
        bookingClass = item.bookingClass
    )
}

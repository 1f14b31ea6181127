/*
 * Converts a domain Pnr into a presentation PnrItem, and derives from a PnrItem a summary
 * FlightItem, rebook-tagged segment groups, a rebook price request and a flight search request.
 * mapToPresentation hands each nested part to an injected mapper, links infants with adult
 * passengers, sorts passengers by type and gives every segment group its own passenger copies
 * carrying that group's check-in entry. The other methods read PnrItem fields and return new
 * objects. The exception is mapToFlightSegmentGroupRebookAvailable, which also writes
 * rebookingType onto the groups of the PnrItem it receives.
 */
package com.prirezo.sdk.model.pnr

import com.prirezo.sdk.model.ancillary.FeeInformationItemMapper
import com.prirezo.sdk.model.booking.OriginsDestinationsItem
import com.prirezo.sdk.model.booking.SearchItem
import com.prirezo.sdk.model.managebooking.FlightItem
import booking.pnr.Pnr
import app.booking.rebook.RebookPriceParam
import app.util.DateUtils
import java.util.Locale

/**
 * Holds only the injected per-part mappers and keeps no mutable state of its own, so every result
 * depends only on the arguments of each call.
 */
class PnrItemMapper(
    private val pnrTimeLimitItemMapper: PnrTimeLimitItemMapper,
    private val passengerItemMapper: PassengerItemMapper,
    private val checkItemMapper: CheckInItemMapper,
    private val paymentInfoItemMapper: PaymentInfoItemMapper,
    private val ancillaryServiceItemMapper: AncillaryServiceItemMapper,
    private val flightSegmentItemMapper: FlightSegmentItemMapper,
    private val flightSegmentGroupItemMapper: FlightSegmentGroupItemMapper,
    private val summaryPriceDetailItemMapper: SummaryPriceDetailItemMapper,
    private val vatInfoItemMapper: VatInfoItemMapper,
    private val itineraryPriceItemMapper: ItineraryPriceItemMapper,
    private val feeInformationItemMapper: FeeInformationItemMapper,
    private val rebookItemMapper: RebookItemMapper,
    private val contactItemMapper: PnrContactItemMapper,
    private val itineraryPriceSummaryItemMapper: ItineraryPriceSummaryItemMapper
) {

    /**
     * Departure data comes from the first segment of the first group and arrival data from that
     * group's last segment. For segments A→B and B→C, the flight reads A→C. Null fields fall back
     * to empty strings, "INACTIVE" or 0, and flightCode is always empty.
     */
    fun mapToFlight(item: PnrItem): FlightItem {
        val itinerary = item.flightSegmentGroups
        val departureFlight = itinerary?.firstOrNull()?.flightSegmentItems?.firstOrNull()
        val arrivalFlight = itinerary?.firstOrNull()?.flightSegmentItems?.lastOrNull()
        // Each endpoint's offset is parsed first so that each datetime is read in its own
        // endpoint's zone rather than a shared one.
        val departTimeZone = DateUtils.parseTimeZoneOffset(departureFlight?.departureTimeZone ?: "")
        val arrivalTimeZone = DateUtils.parseTimeZoneOffset(arrivalFlight?.arrivalTimeZone ?: "")
        return FlightItem(
            pnrNumber = item.pnrNumber ?: "",
            surName = item.surName ?: "",
            pnrStatus = item.pnrStatus ?: "INACTIVE",
            flightCode = "",
            departureLocationCode = departureFlight?.departureLocationCode ?: "",
            departureLocationName = departureFlight?.departureLocationName ?: "",
            departureCityName = departureFlight?.departureCityName ?: "",
            departureDatetime = departureFlight?.departureDateTime?.let {
                DateUtils.parseIsoUtc(
                    it,
                    departTimeZone
                )
            },
            departureTimezone = departTimeZone,
            arrivalLocationCode = arrivalFlight?.arrivalLocationCode ?: "",
            arrivalLocationName = arrivalFlight?.arrivalLocationName ?: "",
            arrivalCityName = arrivalFlight?.arrivalCityName ?: "",
            arrivalDatetime = arrivalFlight?.arrivalDateTime?.let { DateUtils.parseIsoUtc(it, arrivalTimeZone) },
            arrivalTimezone = arrivalTimeZone,
            flightSegmentGroupId = itinerary
                ?.firstOrNull {
                    // Picks the first group whose timeToDeparture text contains a minus sign. For
                    // groups with "3h" and "-1h", the second group's id is used. If no group
                    // matches, the id is empty.
                    it.timeToDeparture?.contains("-") == true
                }?.flightSegmentGroupId ?: "",
            flightDuration = itinerary?.firstNotNullOfOrNull { it.totalJourneyTime } ?: "",
            tripType = item.tripTypeResApi ?: "",
            paymentStatus = item.paymentStatus ?: "",
            lastUpdatedTime = item.lastUpdateDate ?: 0L
        )
    }

    /**
     * Returns null when the item or its groups are null. Otherwise it returns copies, but
     * rebookingType is first written onto the caller's own group objects, so the input PnrItem
     * changes too.
     */
    fun mapToFlightSegmentGroupRebookAvailable(item: PnrItem?): List<FlightSegmentGroupItem>? {
        return item?.flightSegmentGroups?.let { flightSegmentGroup ->
            // Tag the first group and, when there are several, the last one
            flightSegmentGroup.firstOrNull()?.rebookingType = 0
            // With three groups, the tags are 0, unchanged and 1. A single group only gets 0, and
            // only then is rebookable true.
            if (flightSegmentGroup.size > 1) {
                flightSegmentGroup.lastOrNull()?.rebookingType = 1
            }
            // Each group gets the item's full passenger list, and each segment is copied with
            // copy(), so the returned groups hold their own segment objects.
            flightSegmentGroup.map {
                it.copy(
                    passengerItems = item.passengers,
                    flightSegmentItems = it.flightSegmentItems?.map { fl -> fl.copy() },
                    rebookable = flightSegmentGroup.size <= 1
                )
            }
        }
    }

    fun mapToPresentation(model: Pnr): PnrItem {
        // Link each infant to its parent passenger and each other passenger to its infant
        val mapPassenger = model.passengers?.map { item ->
            if (item.paxType == "INF") {
                val paxId = item.paxId
                val parent = model.passengers.orEmpty().firstOrNull { paxDetail ->
                    val otherPaxId = paxDetail.paxId
                    // An infant's parent is the passenger whose paxId equals its parentPaxId, or
                    // one whose paxId differs in take(1) but matches from the third character
                    // on. Both paxIds need at least two characters, since substring(2) throws on
                    // shorter strings.
                    paxDetail.paxId == item.parentPaxId || (paxId != null && otherPaxId != null &&
                            paxId.take(1) != otherPaxId.take(1) &&
                            paxId.substring(2) == otherPaxId.substring(2))
                }
                // The parent is mapped afresh from its domain record and is not taken from the
                // linked results of this list. For paxIds "A01" and "B01", take(1) differs ("A" vs
                // "B") and both tails are "1", so the two records link.
                passengerItemMapper.mapToPresentation(item).copy(
                    belongToAdult = parent?.let { pre -> passengerItemMapper.mapToPresentation(pre) }
                )

            } else {
                // Any passenger may match here, not only infants. The first match in the unsorted
                // domain list wins.
                val paxId = item.paxId
                val infant = model.passengers.orEmpty().firstOrNull { paxDetail ->
                    val otherPaxId = paxDetail.paxId
                    // This mirrors the infant rule from the other side: a passenger is linked to
                    // the one naming it as parent, or to one with the same paxId tail under a
                    // different take(1) result.
                    paxDetail.parentPaxId == paxId || (paxId != null && otherPaxId != null &&
                            paxId.take(1) != otherPaxId.take(1) &&
                            paxId.substring(2) == otherPaxId.substring(2))
                }
                passengerItemMapper.mapToPresentation(item).copy(
                    manageOfInfant = infant?.let { pre -> passengerItemMapper.mapToPresentation(pre) }
                )
            }
        }?.sortedWith(compareBy { pax ->
            when (pax.paxType) {
                "ADT" -> 0
                "CHD" -> 1
                "INF" -> 2
                else -> -1
            }
        })

        // Mapped once so that the same check-in objects are shared by the per-group passengers and
        // the top-level checkInList.
        val mapCheckInList = model.checkInList?.map { checkItemMapper.mapToPresentation(it) }

        val mapSegmentGroup = model.flightSegmentGroups?.map { item ->
            val flightSegmentGroup = flightSegmentGroupItemMapper.mapToPresentation(item)
            // Every group gets its own copies of all passengers. The top-level passengers list
            // keeps no checkInItem from this step.
            val mapPax = mapPassenger?.map {
                // Both paxId and group id must match. The first such entry wins, and checkInItem
                // is null when none matches.
                val checkInItem = mapCheckInList?.firstOrNull { checkInItem ->
                    checkInItem.paxId == it.paxId && checkInItem.flightSegmentGroupId == flightSegmentGroup.flightSegmentGroupId
                }

                it.copy(checkInItem = checkInItem, memberNumber = it.loyaltyInfo?.loyaltyNumber)

            }
            flightSegmentGroup.copy(
                passengerItems = mapPax,
            )
        }

        // paymentInfoBoolean is true whenever totalAmountToBePaid is not exactly 0.0, including
        // when it is null. timeLimitLtc comes from the first time limit only, and tripType and
        // tripTypeResApi both receive model.tripType.
        return PnrItem(
            vatInfo = model.vatInfo?.let { vatInfoItemMapper.mapToPresentation(it) },
            passengers = mapPassenger,
            lastModifiedDateTimeZone = model.lastModifiedDateTimeZone,
            pnrTimeLimit = model.pnrTimeLimit?.map { pnrTimeLimitItemMapper.mapToPresentation(it) },
            totalAmount = model.totalAmount,
            totalAmountPaid = model.totalAmountPaid,
            totalAmountPaidByMiles = model.totalAmountPaidByMiles,
            currencyOfMilesPayment = model.currencyOfMilesPayment,
            totalAmountToBePaid = model.totalAmountToBePaid,
            totalAmountPaidForTicket = model.totalAmountPaidForTicket,
            itineraryPrices = model.itineraryPrices?.map { itineraryPriceItemMapper.mapToPresentation(it) },
            pnrNumber = model.pnrNumber,
            currencyCode = model.currencyCode,
            currency = model.currency,
            pnrStatus = model.pnrStatus,
            checkInList = mapCheckInList,
            ancillaryServices = model.ancillaryServices?.map { ancillaryServiceItemMapper.mapToPresentation(it) },
            unpaidServices = model.unpaidServices?.map { ancillaryServiceItemMapper.mapToPresentation(it) },
            flightSegmentGroups = mapSegmentGroup,
            lastModifiedDateTime = model.lastModifiedDateTime,
            flightSegmentGroupsCancelled = model.flightSegmentGroupsCancelled?.map {
                // Cancelled groups pass through the same group mapper but, unlike active ones, get
                // no passenger or check-in attachment.
                flightSegmentGroupItemMapper.mapToPresentation(
                    it
                )
            },
            paymentInfo = model.paymentInfo?.map { paymentInfoItemMapper.mapToPresentation(it) },
            summaryPriceDetails = model.summaryPriceDetails?.map {
                summaryPriceDetailItemMapper.mapToPresentation(it)
            },
            summaryPriceDetailsCancelled = model.summaryPriceDetailsCancelled?.map {
                summaryPriceDetailItemMapper.mapToPresentation(it)
            },
            lastUpdateDate = model.lastUpdateDate,
            pnrContact = model.pnrContact?.let { contactItemMapper.mapToPresentation(it) },
            paymentInfoBoolean = model.totalAmountToBePaid != 0.0,
            timeLimitLtc = model.pnrTimeLimit?.firstOrNull()?.timeLimitLtc,
            feeInformation = model.feeInformation?.map { feeInformationItemMapper.mapToPresentation(it) },
            surName = model.surName,
            sessionId = model.sessionId,
            isAllowUpdateVat = model.isAllowUpdateVat,
            isAllowPayLater = model.isAllowPayLater,
            tripType = model.tripType,
            tripTypeResApi = model.tripType,
            rebookItem = model.rebook?.let { rebookItemMapper.mapToPresentation(it) },
            isPnrUnpaid = model.isPnrUnpaid,
            rebookable = model.rebookable,
            paymentStatus = model.paymentStatus,
            activatedPaymentGateway = model.activatedPaymentGateway,
            itineraryPriceSummary = model.itineraryPriceSummary?.let { itineraryPriceSummaryItemMapper.mapToPresentation(it) },
            bookingSessionId = model.bookingSessionId
        )
    }

    /**
     * Pairs old groups with new ones by index. Each checked old group at index i contributes the
     * airBoundId of new group i, and each checked index needs a matching new group or get throws.
     */
    fun mapToRebookPriceParam(item: PnrItem?): RebookPriceParam {
        val segmentGroup = mutableListOf<String>()
        // Stays null when every old group is checked or there are none. When several are
        // unchecked, the last one's id wins.
        var result: String? = null
        item?.oldFlightSegmentGroups?.forEachIndexed { i, flightSegmentGroupItem ->
            if (flightSegmentGroupItem.checked) {
                // When only one new group remains, the second old group maps to it
                if (i == 1 && item.flightSegmentGroups?.size == 1) {
                    // Example: old groups [G1 unchecked, G2 checked] and new groups [N]. At i = 1
                    // the single new group N supplies the bound id, and G1's id becomes
                    // oldBoundIdMustKeep.
                    segmentGroup.add(
                        (item.flightSegmentGroups?.get(0)?.airBoundId)
                            .toString()
                    )
                } else {
                    segmentGroup.add(
                        (item.flightSegmentGroups?.get(i)?.airBoundId)
                            .toString()
                    )
                }
            } else {
                result = (flightSegmentGroupItem.flightSegmentGroupId).toString()
            }
        }
        return RebookPriceParam(
            orderId = item?.pnrNumber,
            lastName = item?.surName,
            newBoundIdsToChange = segmentGroup,
            oldBoundIdMustKeep = result,
        )
    }

    /**
     * Builds a search request from the chosen passengers and groups, which may be a subset of the
     * item's own.
     */
    fun mapToSearchItem(
        item: PnrItem?,
        passengers: List<PassengerItem>?,
        flightSegmentGroups: List<FlightSegmentGroupItem>?,
        locale: Locale
    ): SearchItem {
        // One origin–destination entry is made per given group, with its list position as index.
        // The travel date is reformatted from a full datetime pattern to a date-only pattern, and
        // an empty string is passed when a group has no departure.
        val mappedFlightSegmentGroups = flightSegmentGroups?.mapIndexed { index, flightSegmentGroupItem ->

            OriginsDestinationsItem(
                index = index,
                departureLocationCode = flightSegmentGroupItem.departure()?.departureLocationCode,
                arrivalLocationCode = flightSegmentGroupItem.arrival()?.arrivalLocationCode,
                traveldate = DateUtils.formatDateTime(
                    locale,
                    flightSegmentGroupItem.departure()?.departureDateTime.orEmpty(),
                    "yyyy-MM-dd'T'HH:mm:ss",
                    "yyyy-MM-dd'Z'",
                    false
                ),
                boundId = item?.flightSegmentGroups?.firstOrNull {
                    // This lookup returns the given group's own id when the item holds a group
                    // with that id, and null otherwise.
                    it.flightSegmentGroupId == flightSegmentGroupItem.flightSegmentGroupId
                }?.flightSegmentGroupId
            )
        }
        // Each count is 0 when passengers is null, and a passenger matching none of the three
        // predicates is not counted. promotionCode falls back to an empty string.
        return SearchItem(
            tripType = item?.tripTypeResApi,
            adult = passengers?.count { it.isPassengerAdult() } ?: 0,
            children = passengers?.count { it.isPassengerChild() } ?: 0,
            infant = passengers?.count { it.isPassengerInfant() } ?: 0,
            originsDestinations = mappedFlightSegmentGroups,
            pnrCode = item?.pnrNumber,
            lastName = item?.surName,
            sessionId = item?.sessionId,
            promotionCode = item?.promotionCode.orEmpty(),
            currencyCode = item?.currencyCode
        )
    }
}

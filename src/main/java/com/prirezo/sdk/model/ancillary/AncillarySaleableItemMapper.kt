/*
 * Turns a booking record's ancillary services into per-flight lists of saleable items, grouped by
 * service code, each holding passenger copies that carry that passenger's seat, baggage, lounge or
 * priority check-in data. mapToAncillarySaleableItemList takes the services, the flattened flight
 * segments and the passengers from the PnrItem and passes them to getFlightInfoAncillary. That
 * method filters and expands the services, groups them by SSR code and, for each segment, calls
 * addFromNormalService. The helper finds or creates one SaleableItem per code and asks
 * getFlightInfoAncillaryPassenger for the enriched passenger copy. Baggage entries of one
 * passenger are then merged, passengers and items are sorted, and insurance is appended once as an
 * item not tied to any flight.
 */
package com.prirezo.sdk.model.ancillary

import ancillary2.SelectionStatus
import com.prirezo.sdk.model.pnr.AncillaryDetailItem
import com.prirezo.sdk.model.pnr.AncillaryServiceItem
import com.prirezo.sdk.model.pnr.FlightSegmentItem
import com.prirezo.sdk.model.pnr.PassengerItem
import com.prirezo.sdk.model.pnr.PnrItem
import com.prirezo.sdk.model.seat.PriceItem
import com.prirezo.sdk.model.seat.SeatDetailItem
import com.prirezo.sdk.model.seat.TravelerItem

/**
 * Keeps no lists between calls: every list these methods build is created inside the call that
 * returns it.
 */
class AncillarySaleableItemMapper(private val saleableItemMapper: SaleableItemMapper) {

    /**
     * Always returns a non-null list, possibly empty. Segments that end up with no saleable item
     * are left out, and the insurance entry, if any, comes last.
     */
    private fun getFlightInfoAncillary(
        ancillaryServices: List<AncillaryServiceItem>?,
        flightSegmentItems: List<FlightSegmentItem>?,
        passengers: List<PassengerItem>?
    ): List<AncillarySaleableItem>? {
        val results = mutableListOf<AncillarySaleableItem>()

        // A null service list counts as empty. Services whose details are null drop out here,
        // because their null code is not among the five accepted codes.
        val ancillaryServiceItems =
            (ancillaryServices ?: emptyList<AncillaryServiceItem>()).filter {
                it.ancillaryDetails?.ssrCode in listOf(
                    "SEAT",
                    "XWBG",
                    "PRCI",
                    "LOUG",
                    "INSR"
                )
            }

        // services expanded to one entry per flight id
        val flightAncillaryListTemp = mutableListOf<AncillaryServiceItem>()

        // XWBG and PRCI may hold several comma-separated flight ids: one copy per flight id
        ancillaryServiceItems.forEach {
            val lstAncillary =
                if (it.ancillaryDetails?.ssrCode in listOf("XWBG", "PRCI")) {
                    // For example, flightId "F1,F2" gives two copies with flightId "F1" and "F2".
                    // The pieces are not trimmed, so "F1, F2" yields " F2". A null flightId gives
                    // no copies, so that service disappears.
                    var flightIds = it.ancillaryDetails?.flightId?.split(",") ?: emptyList()
                    flightIds.map { flightId ->
                        it.copy(ancillaryDetails = it.ancillaryDetails?.copy(flightId = flightId))
                    }
                } else {
                    listOf(it)
                }
            flightAncillaryListTemp.addAll(lstAncillary)
        }

        // group base on ssr code
        val mapAncillaryService = flightAncillaryListTemp.groupBy { it.ancillaryDetails?.ssrCode }
        // The grouped map is shared by all segments; addFromNormalService keeps only the entries
        // whose flightId equals this segment's id. A null segment list produces no per-flight
        // items, and only insurance can then be added.
        flightSegmentItems?.forEach { flightSegmentItem ->
            val saleableItems = mutableListOf<SaleableItem>()
            // Serves only as a template for the segment fields: it is copied with the sorted list
            // before being added to results.
            val itemAncillaryService = AncillarySaleableItem(
                flightSegmentItem.departureLocationCode,
                flightSegmentItem.arrivalLocationCode,
                flightSegmentItem.departureCityName,
                flightSegmentItem.arrivalCityName,
                flightSegmentItem.flightId,
                saleableItems
            )

            // Insurance is left out of every flight and handled once after the loop.
            val ancillaryGroupedExcludeInsurance = mapAncillaryService.filter { it.key != "INSR" }

            ancillaryGroupedExcludeInsurance.forEach { ancillaryGrouping ->
                when (ancillaryGrouping.key) {
                    "XWBG" -> {
                        // Baggage is collected in its own list so that entries can be replaced
                        // during merging before they join saleableItems.
                        val newListAdded = mutableListOf<SaleableItem>()
                        // check whether any baggage uses the baggage system
                        val hasUseBaggageSystem =
                            ancillaryGrouping.value.any { it.ancillaryDetails?.baggageSystem == 1 }
                        //add to new list item
                        addFromNormalService(
                            newListAdded,
                            passengers,
                            this,
                            ancillaryGrouping.value,
                            flightSegmentItem.flightId
                        )
                        // merge entries of the same pax id into one passenger holding all chosen baggage
                        if (hasUseBaggageSystem) {
                            // Example: pax P1 with two bags yields two passenger copies, each
                            // holding one BaggagePerGuestItem. Grouping by paxId turns them into
                            // one copy of the first, holding both bags. mutableMapOf keeps
                            // first-seen order. When no service has baggageSystem 1, the duplicate
                            // passenger entries stay as they are.
                            newListAdded.forEachIndexed { index, saleableItem ->
                                val lstPassengerItems = saleableItem.passengerItems ?: emptyList()
                                val groupedListPassengers = mutableMapOf<String?, MutableList<PassengerItem>>()
                                lstPassengerItems.forEach { passenger ->
                                    val paxId = passenger.paxId
                                    if (groupedListPassengers.containsKey(paxId)) {
                                        groupedListPassengers[paxId]?.add(passenger)
                                    } else {
                                        groupedListPassengers[paxId] = mutableListOf(passenger)
                                    }
                                }

                                //Handle Baggage Passenger Chosen of Same Pax Id
                                val list =
                                    mutableListOf<PassengerItem>()
                                groupedListPassengers.values.forEach {
                                    val listBaggage =
                                        mutableListOf<BaggagePerGuestItem>()
                                    it.forEach {
                                        listBaggage.addAll(
                                            it.listBaggagePassengerChosen ?: emptyList<BaggagePerGuestItem>()
                                        )
                                    }
                                    val passengerItem = it.firstOrNull()
                                    passengerItem?.let {
                                        list.add(
                                            passengerItem.copy(
                                                listBaggagePassengerChosen = listBaggage
                                            )
                                        )
                                    }
                                }
                                // Setting an element by index inside forEachIndexed is allowed,
                                // because the size of the list does not change.
                                newListAdded[index] = saleableItem.copy(
                                    passengerItems = list
                                )
                            }
                        }
                        saleableItems.addAll(newListAdded)
                    }

                    else -> {
                        // Other codes append straight into saleableItems. An item with the same
                        // service code is reused, so each code appears once per flight.
                        addFromNormalService(
                            saleableItems,
                            passengers,
                            this,
                            ancillaryGrouping.value,
                            flightSegmentItem.flightId
                        )
                    }
                }
            }

            // Segments with nothing to sell are skipped and never reach results.
            if (saleableItems.isNotEmpty()) {
                saleableItems.forEachIndexed { index, saleableItem ->
                    saleableItem.passengerItems = saleableItem.passengerItems?.sortedBy {
                        paxRank(it.paxType)
                    }
                    saleableItems[index] = saleableItem.copy(
                        passengerItems = saleableItem.passengerItems
                    )
                }
                results.add(
                    itemAncillaryService.copy(
                        saleableList = saleableItems.sortedBy { it.priority }
                    )
                )
            }
        }

        // combine insurance into one item
        mapAncillaryService["INSR"]?.firstOrNull()?.let {
            // Only the first insurance service is used. Its item has no passengers, and the
            // wrapping AncillarySaleableItem gets no route or flight fields.
            val itemInsurance = SaleableItem(
                serviceCode = it.ancillaryDetails?.ssrCode,
                passengerItems = mutableListOf(),
                priority = it.ancillaryDetails?.priority
            )
            results.add(
                AncillarySaleableItem(saleableList = listOf(itemInsurance))
            )
        }
        return results
    }

    /**
     * Unknown or null passenger types rank 3, after adults (0), children (1) and infants (2).
     */
    private fun paxRank(paxType: String?) = when (paxType) {
        "ADT" -> 0
        "CHD" -> 1
        "INF" -> 2
        else -> 3
    }


    /**
     * Mutates saleableList in place. Flight ids are compared with plain equality, so a segment
     * with a null id matches services whose flightId is null.
     */
    private fun addFromNormalService(
        saleableList: MutableList<SaleableItem>,
        passengers: List<PassengerItem>?,
        ancillarySaleableItemMapper: AncillarySaleableItemMapper,
        ancillaryServiceFiltered: List<AncillaryServiceItem>,
        flightId: String?
    ) {
        val ancillaryServiceFilteredNew = ancillaryServiceFiltered.filter {
            it.ancillaryDetails?.flightId == flightId && it.ancillaryDetails?.ssrCode in listOf(
                "SEAT",
                "XWBG",
                "PRCI",
                "LOUG",
                "LOUG"
            )
        }
        ancillaryServiceFilteredNew.forEach {
            // a service without details stops the whole processing
            val ancillaryDetail = it.ancillaryDetails ?: return
            // When no passenger has this paxId, passenger is null. For every code handled below,
            // getFlightInfoAncillaryPassenger then returns null, so the SaleableItem may still be
            // created with an empty passenger list.
            val passenger = passengers?.firstOrNull { pn ->
                pn.paxId == it.paxId
            }
            // Looked up by service code, so one flight's list holds at most one item per code.
            var saleableItem =
                saleableList.firstOrNull { ancillaryDetail.ssrCode == it.serviceCode }
            if (saleableItem == null) {
                saleableItem = SaleableItem(
                    ancillaryDetail.ssrCode,
                    passengerItems = mutableListOf(),
                    priority = ancillaryDetail.priority
                )
                saleableList.add(saleableItem)
            }

            val passengerItem = ancillarySaleableItemMapper.getFlightInfoAncillaryPassenger(
                ancillaryDetail.ssrCode,
                ancillaryDetail,
                it.totalAmount,
                it.baseAmount,
                it.vat?.amount,
                it.currencyCode,
                passenger
            )

            passengerItem?.let {
                // The list is replaced by a new, longer one each time rather than added to in
                // place.
                saleableItem.passengerItems = saleableItem.passengerItems.orEmpty() + it
            }
        }
    }


    /**
     * Returns a copy of the passenger enriched for the given code, the passenger unchanged for
     * insurance and other codes, or null when the passenger is null.
     */
    fun getFlightInfoAncillaryPassenger(
        ssrCode: String?,
        ancillaryDetailItem: AncillaryDetailItem,
        totalAmount: Double?,
        baseAmount: Double?,
        vat: Double?,
        currencyCode: String?,
        passenger: PassengerItem?
    ): PassengerItem? {
        return when (ssrCode) {
            "INSR" -> {
                val isPaid = ancillaryDetailItem.paymentStatus == "PAID"
                passenger
            }

            "XWBG" -> {
                val isPaid = (ancillaryDetailItem.paymentStatus == "PAID")
                val ancillaryPassengerItem = passenger
                ancillaryPassengerItem?.let {
                    //assign weight value
                    val baggageLimit = ancillaryDetailItem.ssrDetailTypes
                    // The weight comes from the first detail type named WVAL; if there is none,
                    // the weight is null.
                    val weight = baggageLimit?.firstOrNull { it.name == "WVAL" }?.value?.toDouble()
                    // Each call produces exactly one baggage entry, not selected. Several bags for
                    // one passenger are combined later by the merge in getFlightInfoAncillary.
                    val listBaggagePassengerChosen = BaggagePerGuestItem(
                        feeAmount = baseAmount,
                        currencyCode = currencyCode,
                        taxes = listOf(
                            TaxItem(
                                taxAmount = vat,
                                currencyCode = currencyCode,
                            )
                        ),
                        checkedBaggageWeight = weight,
                        unit = "kg",
                        ssrId = ancillaryDetailItem.ssrId,
                        isBought = isPaid,
                        baggageSystem = ancillaryDetailItem.baggageSystem,
                        isSelected = false
                    )
                    // Any baggage list the passenger already had is replaced by this single entry.
                    ancillaryPassengerItem.copy(
                        listBaggagePassengerChosen = listOf(listBaggagePassengerChosen)
                    )
                }
            }

            "SEAT" -> {
                val isPaid = (ancillaryDetailItem.paymentStatus == "PAID")
                // The traveler id is the passenger's paxId, or null when there is no passenger.
                val firstGuestItem: TravelerItem = passenger?.paxId.let {
                    // When paid, the base is 0.0. Otherwise it is baseAmount, or 0.0 if that is
                    // null.
                    TravelerItem(
                        id = it,
                        prices = listOf(
                            PriceItem(
                                base = if (isPaid) 0.0 else baseAmount
                                    ?: 0.0, totalTaxes = vat ?: 0.0, total = totalAmount ?: 0.0,
                                currencyCode = currencyCode
                            )
                        ),
                        isBought = isPaid
                    )
                }
                // The last character is the column and the rest is the row. "12A" gives column "A"
                // and row "12"; "7" gives column "7" and an empty row.
                val seatItem = ancillaryDetailItem.seatDetail?.position?.takeIf { it.isNotEmpty() }?.let { seat ->
                    val seatAlpha = seat.substring(seat.length - 1)
                    SeatDetailItem(
                        externalColumn = seatAlpha,
                        externalRow = seat.substring(0, seat.length - 1),
                        ssrId = ancillaryDetailItem.ssrId,
                        travelers = listOf(firstGuestItem),
                        isSelected = true
                    )
                }
                // Both seat fields get the same item. A null or empty position leaves both null.
                passenger?.copy(
                    seatDetailItem = seatItem,
                    seatDetailItemSelected = seatItem
                )
            }

            // lounge and priority check-in
            "PRCI", "LOUG",
            -> {
                // Paid services are marked bought; every other payment status, including null,
                // counts as selected but not paid.
                val isPaid = (ancillaryDetailItem.paymentStatus == "PAID")
                val selectionStatus =
                    if (isPaid) SelectionStatus.IS_BOUGHT else SelectionStatus.IS_SELECTED_NOT_PAID
                val loungeItem = LoungeItem(
                    loungeType = selectionStatus,
                    ssrId = ancillaryDetailItem.ssrId
                )
                // The VAT goes into the tax's totalAmount, the base amount into feeAmount and the
                // total into amount.
                val feeInformation = FeeInformationItem(
                    currencyCode = currencyCode,
                    taxes = listOf(
                        TaxItem(
                            totalAmount = vat,
                            currencyCode = currencyCode,
                        )
                    ),
                    feeAmount = baseAmount,
                    amount = totalAmount,
                )
                // The infant, if any, gets the same lounge status and ssrId, but its fee
                // information carries only the currency and no amounts.
                val manageOfInfant = passenger?.manageOfInfant
                passenger?.copy(
                    loungeItem = loungeItem.copy(feeInformation = feeInformation),
                    manageOfInfant = manageOfInfant?.copy(
                        loungeItem = loungeItem.copy(
                            feeInformation = FeeInformationItem(currencyCode = currencyCode)
                        )
                    )
                )
            }

            else -> passenger
        }
    }

    /**
     * A null pnrItem makes every input null, so the result is an empty list. Segment groups are
     * flattened in their given order, and groups with a null segment list add nothing.
     */
    fun mapToAncillarySaleableItemList(pnrItem: PnrItem?): List<AncillarySaleableItem>? {
        val ancillaryServices = pnrItem?.ancillaryServices
        val flightSegmentItems =
            pnrItem?.flightSegmentGroups?.flatMap { it.flightSegmentItems ?: emptyList() }

        return getFlightInfoAncillary(ancillaryServices, flightSegmentItems, pnrItem?.passengers)
    }
}

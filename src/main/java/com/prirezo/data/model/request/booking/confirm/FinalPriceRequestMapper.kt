/*
 * Turns a ConfirmPriceParam into a FinalPriceRequest by copying plain values such as counts, trip
 * type and promo code, and handing each nested part to its own injected mapper. Lists are mapped
 * item by item with safe calls and single objects through let, so a missing part stays null
 * instead of failing, while an empty list comes out as an empty list.
 */
package com.prirezo.data.model.request.booking.confirm

import com.prirezo.data.model.request.RequestMapper2
import app.booking.param.ConfirmPriceParam

/**
 * Each constructor dependency converts one nested part; FlightSegmentGroupsRequestMapper in turn
 * delegates each segment to its own segment mapper.
 */
class FinalPriceRequestMapper(
    private val flightSegmentGroupsRequestMapper: FlightSegmentGroupsRequestMapper,
    private val fareDetailsRequestMapper: FareDetailsRequestMapper,
    private val ssrDetailRequestMapper: SsrDetailRequestMapper,
    private val passengersRequestMapper: PassengersRequestMapper,
    private val pnrContactRequestMapper: PnrContactRequestMapper,
    private val seatAssignmentDetailsTypeRequestMapper: SeatAssignmentDetailsTypeRequestMapper,
    private val ancillaryInfoRequestMapper: AncillaryInfoRequestMapper,
    private val invoiceInfoRequestMapper: InvoiceInfoRequestMapper
) : RequestMapper2<ConfirmPriceParam, FinalPriceRequest> {

    /**
     * run makes the param's properties readable without qualification, so names on the right of
     * each argument, like paxCountAdult, refer to the param.
     */
    override fun mapToRequest(param: ConfirmPriceParam): FinalPriceRequest = param.run {
        // Named arguments carry pnrContact into pnrContactRequest; the argument order differs from
        // the constructor's and has no effect.
        FinalPriceRequest(
            paxCountAdult = paxCountAdult,
            paxCountChild = paxCountChild,
            paxCountInfant = paxCountInfant,
            tripType = tripType,
            flightSegmentGroups = flightSegmentGroups?.map { flightSegmentGroupsRequestMapper.mapToRequest(it) },
            fareDetails = fareDetails?.map { fareDetailsRequestMapper.mapToRequest(it) },
            ssrDetails = ssrDetails?.map { ssrDetailRequestMapper.mapToRequest(it) },
            passengers = passengers?.map { passengersRequestMapper.mapToRequest(it) },
            pnrContactRequest = pnrContact?.let { pnrContactRequestMapper.mapToRequest(it) },
            seatAssignmentDetails = seatAssignmentDetails?.map { seatAssignmentDetailsTypeRequestMapper.mapToRequest(it) },
            ancillaryInfo = ancillaryInfo?.map { ancillaryInfoRequestMapper.mapToRequest(it) },
            invoiceInfo = invoiceInfo?.let { invoiceInfoRequestMapper.mapToRequest(it) },
            promoCode = promoCode
        )
    }
}

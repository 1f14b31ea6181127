/*
 * Builds a PayNowManageBookingReBookRequest from a ConfirmPriceParam. Plain values such as counts,
 * ids and currency are copied across unchanged. Each nested list or object is passed to its own
 * injected sub-mapper. Every nested field uses a safe call, so a null in the param stays null in
 * the request instead of becoming an empty list. The class keeps no state of its own and needs no
 * particular call order.
 */
package com.prirezo.data.model.request.booking.confirm

import com.prirezo.data.model.request.RequestMapper2
import app.booking.param.ConfirmPriceParam

/**
 * All ten sub-mappers come in through the constructor, so this class only wires them together.
 */
class PayNowManageBookingReBookRequestMapper(
    private val flightSegmentGroupsRequestMapper: FlightSegmentGroupsRequestMapper,
    private val fareDetailsRequestMapper: FareDetailsRequestMapper,
    private val ssrDetailRequestMapper: SsrDetailRequestMapper,
    private val passengersRequestMapper: PassengersRequestMapper,
    private val pnrContactRequestMapper: PnrContactRequestMapper,
    private val seatAssignmentDetailsTypeRequestMapper: SeatAssignmentDetailsTypeRequestMapper,
    private val ancillaryInfoRequestMapper: AncillaryInfoRequestMapper,
    private val invoiceInfoRequestMapper: InvoiceInfoRequestMapper,
    private val paymentDetailRequestMapper: PaymentDetailRequestMapper,
    private val iTEPayRequestMapper: ITEPayRequestMapper
) : RequestMapper2<ConfirmPriceParam, PayNowManageBookingReBookRequest> {
    /**
     * Builds the request in one expression. Named arguments tie each param field to its request
     * field, so the order they are written in does not matter.
     */
    override fun mapToRequest(param: ConfirmPriceParam): PayNowManageBookingReBookRequest {
        // The param's iTEPayParam fills the request's vnPay field.
        return PayNowManageBookingReBookRequest(
            promoCode = param.promoCode,
            paxCountAdult = param.paxCountAdult,
            paxCountChild = param.paxCountChild,
            paxCountInfant = param.paxCountInfant,
            tripType = param.tripType,
            flightSegmentGroups = param.flightSegmentGroups?.map {
                // map keeps the element order, so a param holding two groups yields two mapped
                // groups in the same order. An empty list gives an empty list.
                flightSegmentGroupsRequestMapper.mapToRequest(it)
            },
            fareDetails = param.fareDetails?.map {
                fareDetailsRequestMapper.mapToRequest(it)
            },
            passengers = param.passengers?.map {
                passengersRequestMapper.mapToRequest(it)
            },
            pnrContactRequest = param.pnrContact?.let { pnrContactRequestMapper.mapToRequest(it) },
            ssrDetails = param.ssrDetails?.map {
                ssrDetailRequestMapper.mapToRequest(it)
            },
            seatAssignmentDetails = param.seatAssignmentDetails?.map {
                // Seat assignments and the ancillary info below follow the same per-element rule,
                // with one mapped entry for each input entry.
                seatAssignmentDetailsTypeRequestMapper.mapToRequest(it)
            },
            ancillaryInfo = param.ancillaryInfo?.map {
                ancillaryInfoRequestMapper.mapToRequest(it)
            },
            invoiceInfo = param.invoiceInfo?.let { invoiceInfoRequestMapper.mapToRequest(it) },
            pnrType = param.pnrType,
            paymentDetail = param.paymentDetail?.let { paymentDetailRequestMapper.mapToRequest(it) },
            vnPay = param.iTEPayParam?.let { iTEPayRequestMapper.mapToRequest(it) },
            bookingTransactionId = param.bookingTransactionId,
            paymentTransactionId = param.paymentTransactionId,
            paymentGateway = param.paymentGateway,
            sessionId = param.sessionId,
            paymentAmount = param.paymentAmount,
            transactionType = param.transactionType,
            paymentCurrency = param.paymentCurrency,
            type = param.type
        )
    }
}

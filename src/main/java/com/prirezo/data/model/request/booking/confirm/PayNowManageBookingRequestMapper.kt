/*
 * Converts a ConfirmPriceParam into a PayNowManageBookingRequest in one pass and keeps no state
 * between calls. Scalar fields such as the pax counts, trip type, payment ids, amount and currency
 * are copied as they are. Each nested part goes to its own injected mapper: lists go through map
 * one element at a time, and single objects go through let.
 */
package com.prirezo.data.model.request.booking.confirm

import com.prirezo.data.model.request.RequestMapper2
import app.booking.param.ConfirmPriceParam

/**
 * Holds one child mapper per nested part. PaymentDetailRequestMapper and PnrContactRequestMapper
 * carry their own child mappers, so the whole tree must be built before this class can be
 * constructed.
 */
class PayNowManageBookingRequestMapper(
        private val flightSegmentGroupsRequestMapper: FlightSegmentGroupsRequestMapper,
        private val fareDetailsRequestMapper: FareDetailsRequestMapper,
        private val ssrDetailRequestMapper: SsrDetailRequestMapper,
        private val passengersRequestMapper: PassengersRequestMapper,
        private val pnrContactRequestMapper: PnrContactRequestMapper,
        private val seatAssignmentDetailsTypeRequestMapper: SeatAssignmentDetailsTypeRequestMapper,
        private val ancillaryInfoRequestMapper: AncillaryInfoRequestMapper,
        private val invoiceInfoRequestMapper: InvoiceInfoRequestMapper,
        private val paymentDetailRequestMapper: PaymentDetailRequestMapper,
        private val vnPayParamRequestMapper: VnPayParamRequestMapper
) : RequestMapper2<ConfirmPriceParam, PayNowManageBookingRequest> {
    /**
     * A null list or object in param stays null, and its mapper is never called, while an empty
     * list gives an empty list. Order is kept, so passengers [A, B] become [mapped A, mapped B].
     * vnPayParam feeds vnPay, and pnrContact feeds pnrContactRequest.
     */
    override fun mapToRequest(param: ConfirmPriceParam): PayNowManageBookingRequest {
        // Named arguments keep the pairing by name rather than position.
        return PayNowManageBookingRequest(
                promoCode = param.promoCode,
                paxCountAdult = param.paxCountAdult,
                paxCountChild = param.paxCountChild,
                paxCountInfant = param.paxCountInfant,
                tripType = param.tripType,
                flightSegmentGroups = param.flightSegmentGroups?.map { flightSegmentGroupsRequestMapper.mapToRequest(it) },
                fareDetails = param.fareDetails?.map { fareDetailsRequestMapper.mapToRequest(it) },
                ssrDetails = param.ssrDetails?.map { ssrDetailRequestMapper.mapToRequest(it) },
                passengers = param.passengers?.map { passengersRequestMapper.mapToRequest(it) },
                pnrContactRequest = param.pnrContact?.let { pnrContactRequestMapper.mapToRequest(it) },
                seatAssignmentDetails = param.seatAssignmentDetails?.map { seatAssignmentDetailsTypeRequestMapper.mapToRequest(it) },
                ancillaryInfo = param.ancillaryInfo?.map { ancillaryInfoRequestMapper.mapToRequest(it) },
                invoiceInfo = param.invoiceInfo?.let { invoiceInfoRequestMapper.mapToRequest(it) },
                pnrType = param.pnrType,
                paymentDetail = param.paymentDetail?.let { paymentDetailRequestMapper.mapToRequest(it) },
                vnPay = param.vnPayParam?.let { vnPayParamRequestMapper.mapToRequest(it) },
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

/*
 * Turns a ConfirmPriceParam into the ConfirmPriceRequest body by copying scalar fields directly
 * and handing each nested object or list element to its own injected mapper. Every nested mapper
 * is a RequestMapper2 called once per element, so the result mirrors the param's structure. A null
 * part of the param stays null in the request instead of becoming an empty list or object.
 */
package com.prirezo.data.model.request.booking.confirm

import app.booking.param.ConfirmPriceParam
import com.prirezo.data.model.request.RequestMapper2

/**
 * All eleven collaborators are supplied through the constructor, so the class holds no state of
 * its own and one instance can map any number of params.
 */
class ConfirmPriceRequestMapper(
        private val flightSegmentGroupsRequestMapper: FlightSegmentGroupsRequestMapper,
        private val fareDetailsRequestMapper: FareDetailsRequestMapper,
        private val ssrDetailRequestMapper: SsrDetailRequestMapper,
        private val passengersRequestMapper: PassengersRequestMapper,
        private val pnrContactRequestMapper: PnrContactRequestMapper,
        private val seatAssignmentDetailsTypeRequestMapper: SeatAssignmentDetailsTypeRequestMapper,
        private val ancillaryInfoRequestMapper: AncillaryInfoRequestMapper,
        private val invoiceInfoRequestMapper: InvoiceInfoRequestMapper,
        private val paymentDetailRequestMapper: PaymentDetailRequestMapper,
        private val vnPayParamRequestMapper: VnPayParamRequestMapper,
        private val bbcInfoRequestMapper: BbcInfoRequestMapper) : RequestMapper2<ConfirmPriceParam, ConfirmPriceRequest> {

    /**
     * A null list in the param gives a null list in the request, and an empty list gives an empty
     * one; elements keep their order. Several fields take new names on the way: caPaymentType
     * becomes paymentType, caProfileId becomes caUserId, caEnterpriseId becomes caBusinessId and
     * caToken becomes iteToken.
     */
    override fun mapToRequest(param: ConfirmPriceParam): ConfirmPriceRequest =
            ConfirmPriceRequest(
                    promoCode = param.promoCode,
                    paxCountAdult = param.paxCountAdult,
                    paxCountChild = param.paxCountChild,
                    paxCountInfant = param.paxCountInfant,
                    tripType = param.tripType,
                    flightSegmentGroups = param.flightSegmentGroups?.map {
                        // Each segment group is mapped on its own, so a list of three groups gives
                        // three request groups in the same order.
                        flightSegmentGroupsRequestMapper.mapToRequest(it)
                    },
                    fareDetails = param.fareDetails?.map {
                        // FareDetailsRequestMapper also maps each fare's nested price details.
                        fareDetailsRequestMapper.mapToRequest(it)
                    },
                    ssrDetails = param.ssrDetails?.map {
                        ssrDetailRequestMapper.mapToRequest(it)
                    },
                    passengers = param.passengers?.map {
                        // Passengers are mapped one by one, and the list keeps the param's order.
                        passengersRequestMapper.mapToRequest(it)
                    },
                    pnrContactRequest = param.pnrContact?.let { pnrContactRequestMapper.mapToRequest(it) },
                    seatAssignmentDetails = param.seatAssignmentDetails?.map {
                        seatAssignmentDetailsTypeRequestMapper.mapToRequest(it)
                    },
                    ancillaryInfo = param.ancillaryInfo?.map {
                        ancillaryInfoRequestMapper.mapToRequest(it)
                    },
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
                    pnrNumber = param.pnrNumber,
                    pin = param.pin,
                    customFieldName = param.customFieldName,
                    customFieldValue = param.customFieldValue,
                    paymentType = param.caPaymentType,
                    caUserId = param.caProfileId,
                    caBusinessId = param.caEnterpriseId,
                    iteToken = param.caToken,
                    bbcInfo = param.bbcInfoParam?.let { bbcInfoRequestMapper.mapToRequest(it) }
            )

    /**
     * Builds a request that carries only bookingTransactionId. Every other constructor parameter
     * keeps its default value, and nothing else is read from the param.
     */
    fun mapToRequestBookingTransactionID(param: ConfirmPriceParam) =
            ConfirmPriceRequest(
                    bookingTransactionId = param.bookingTransactionId
            )
}

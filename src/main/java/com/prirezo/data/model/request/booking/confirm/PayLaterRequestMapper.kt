/*
 * Builds the pay-later booking request from a confirm-price parameter. Plain fields are copied or
 * renamed, each nested list or object is passed to its own injected mapper, and a SHA-1 checksum
 * over selected fields is attached. The checksum helper only reads the parameter and keeps no
 * state.
 */
package com.prirezo.data.model.request.booking.confirm

import app.booking.param.ConfirmPriceParam
import com.prirezo.data.model.request.RequestMapper2
import java.security.MessageDigest

class PayLaterRequestMapper(
    private val flightSegmentGroupsRequestMapper: FlightSegmentGroupsRequestMapper,
    private val fareDetailsRequestMapper: FareDetailsRequestMapper,
    private val ssrDetailRequestMapper: SsrDetailRequestMapper,
    private val passengersRequestMapper: PassengersRequestMapper,
    private val pnrContactRequestMapper: PnrContactRequestMapper,
    private val seatAssignmentDetailsTypeRequestMapper: SeatAssignmentDetailsTypeRequestMapper,
    private val ancillaryInfoRequestMapper: AncillaryInfoRequestMapper,
    private val invoiceInfoRequestMapper: InvoiceInfoRequestMapper
): RequestMapper2<ConfirmPriceParam, PayLaterRequest> {
    /**
     * A null nested list or object stays null in the request and does not become empty. A non-null
     * list is mapped element by element, keeping its order. The ca-prefixed fields and the token
     * are sent under different request names.
     */
    override fun mapToRequest(param: ConfirmPriceParam): PayLaterRequest {
        return PayLaterRequest(
            totalAmountToBePaid = param.totalAmountToBePaid,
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
            promoCode = param.promoCode,
            paymentType =  param.caPaymentType,
            caUserId =  param.caProfileId,
            caBusinessId =  param.caEnterpriseId,
            iteToken = param.caToken,
            checksum = printStringToSha1(param),
        )
    }

    // Lowercase hex SHA-1 of the first segment group id, the contact's address fields and a fixed salt.
    fun printStringToSha1(param: ConfirmPriceParam): String {
        // An empty segment-group list throws here, because get(0) is not null-safe. A null list or
        // a null id gives null instead.
        val firstParam = param.flightSegmentGroups?.get(0)?.flightSegmentGroupId
        val firstParam2 = param.pnrContact?.address?.emailAddress
        val firstParam3 = param.pnrContact?.address?.phoneNumber
        // A null part prints as the text "null". The parts are joined without separators, so
        // moving characters between the email and the phone gives the same input.
        val stringInput = "${firstParam}${firstParam2}${firstParam3}HASH_SALT_PLACEHOLDER"

        // Kotlin's toByteArray encodes the string as UTF-8 by default.
        val bytes = MessageDigest
            .getInstance("SHA-1")
            .digest(stringInput.toByteArray())

        // Each of the 20 digest bytes becomes two lowercase hex digits (byte -1 gives "ff"), so
        // the result is always 40 characters long.
        val sha1Hash = bytes.joinToString("") {
            "%02x".format(it)
        }
        return sha1Hash
    }
}

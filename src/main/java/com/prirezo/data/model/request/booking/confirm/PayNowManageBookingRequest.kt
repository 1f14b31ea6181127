/*
 * Defines the JSON body for paying now on a managed booking, holding trip, passenger, fare,
 * extras, invoice and payment fields in one flat object. Gson writes each property under the key
 * in its SerializedName annotation, so the Kotlin names can differ from the wire keys. Every
 * property is nullable and defaults to null, so callers set only the groups a given call needs, by
 * named arguments.
 */
package com.prirezo.data.model.request.booking.confirm

import com.prirezo.data.model.request.ModelRequest
import com.google.gson.annotations.SerializedName

/**
 * The pax count properties go out as guest_count keys, and vnPay goes out under the generic data
 * key. Renaming a property leaves the JSON unchanged, but editing an annotation changes the wire
 * contract. paymentAmount is a Double, so amounts are subject to binary floating-point rounding.
 */
data class PayNowManageBookingRequest(
    @SerializedName("promo_code")
    val promoCode: String? = null,
    @SerializedName("guest_count_adult")
    val paxCountAdult: Int? = null,
    @SerializedName("guest_count_child")
    val paxCountChild: Int? = null,
    @SerializedName("guest_count_infant")
    val paxCountInfant: Int? = null,
    @SerializedName("trip_type")
    val tripType: String? = null,
    @SerializedName("flight_segment_groups")
    val flightSegmentGroups: List<FlightSegmentGroupsRequest>? = null,
    @SerializedName("fare_details")
    val fareDetails: List<FareDetailsRequest>? = null,
    @SerializedName("passengers")
    val passengers: List<PassengersRequest>? = null,
    @SerializedName("pnr_contact")
    val pnrContactRequest: PnrContactRequest? = null,
    @SerializedName("ssr_details")
    val ssrDetails: List<SsrDetailRequest>? = null,
    @SerializedName("seat_assignment_details")
    val seatAssignmentDetails: List<SeatAssignmentDetailRequest>? = null,
    @SerializedName("ancillary_info")
    val ancillaryInfo: List<AncillaryInfoRequest>? = null,
    @SerializedName("invoice_info")
    val invoiceInfo: InvoiceInfoRequest? = null,
    @SerializedName("pnr_type")
    val pnrType: String? = null,
    @SerializedName("payment_details")
    val paymentDetail: PaymentDetailRequest? = null,
    @SerializedName("data")
    val vnPay: VnPayRequest? = null,
    @SerializedName("booking_transaction_id")
    val bookingTransactionId: String? = null,

    @SerializedName("payment_transaction_id")
    val paymentTransactionId: String? = null,
    @SerializedName("payment_gateway")
    val paymentGateway: String? = null,
    @SerializedName("session_id")
    val sessionId: String? = null,
    @SerializedName("payment_amount")
    val paymentAmount: Double? = null,
    @SerializedName("transaction_type")
    val transactionType: String? = null,
    @SerializedName("payment_currency")
    val paymentCurrency: String? = null,
    @SerializedName("type")
    val type: String? = null
 ): ModelRequest()

package com.prirezo.data.model.request.booking.confirm

import com.prirezo.data.model.request.ModelRequest
import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Request body for paying for a rebooked booking. The JsonKey strings, not the property names, set
 * each field's key, so several differ: vnPay is sent under "data", and the pax counts under
 * guest_count_*. Renaming a property is fine, but changing a key string changes the payload. Every
 * field defaults to null, so callers fill only what they need.
 */
data class PayNowManageBookingReBookRequest(
    @field:JsonKey("promo_code")
    val promoCode: String? = null,
    @field:JsonKey("guest_count_adult")
    val paxCountAdult: Int? = null,
    @field:JsonKey("guest_count_child")
    val paxCountChild: Int? = null,
    @field:JsonKey("guest_count_infant")
    val paxCountInfant: Int? = null,
    @field:JsonKey("trip_type")
    val tripType: String? = null,
    @field:JsonKey("flight_segment_groups")
    val flightSegmentGroups: List<FlightSegmentGroupsRequest>? = null,
    @field:JsonKey("fare_details")
    val fareDetails: List<FareDetailsRequest>? = null,
    @field:JsonKey("passengers")
    val passengers: List<PassengersRequest>? = null,
    @field:JsonKey("pnr_contact")
    val pnrContactRequest: PnrContactRequest? = null,
    @field:JsonKey("ssr_details")
    val ssrDetails: List<SsrDetailRequest>? = null,
    @field:JsonKey("seat_assignment_details")
    val seatAssignmentDetails: List<SeatAssignmentDetailRequest>? = null,
    @field:JsonKey("ancillary_info")
    val ancillaryInfo: List<AncillaryInfoRequest>? = null,
    @field:JsonKey("invoice_info")
    val invoiceInfo: InvoiceInfoRequest? = null,
    @field:JsonKey("pnr_type")
    val pnrType: String? = null,
    @field:JsonKey("payment_details")
    val paymentDetail: PaymentDetailRequest? = null,
    @field:JsonKey("data")
    val vnPay: ITEPayRequest? = null,
    @field:JsonKey("booking_transaction_id")
    val bookingTransactionId: String? = null,
    @field:JsonKey("payment_transaction_id")
    val paymentTransactionId: String? = null,
    @field:JsonKey("payment_gateway")
    val paymentGateway: String? = null,
    @field:JsonKey("session_id")
    val sessionId: String? = null,
    @field:JsonKey("payment_amount")
    val paymentAmount: Double? = null,
    @field:JsonKey("transaction_type")
    val transactionType: String? = null,
    @field:JsonKey("payment_currency")
    val paymentCurrency: String? = null,
    @field:JsonKey("type")
    val type: String? = null
) : ModelRequest()

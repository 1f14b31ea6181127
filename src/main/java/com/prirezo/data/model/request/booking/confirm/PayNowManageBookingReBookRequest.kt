package com.prirezo.data.model.request.booking.confirm

import com.prirezo.data.model.request.ModelRequest
import com.google.gson.annotations.SerializedName

/**
 * Request body for paying for a rebooked booking. The SerializedName strings, not the property names, set
 * each field's key, so several differ: vnPay is sent under "data", and the pax counts under
 * guest_count_*. Renaming a property is fine, but changing a key string changes the payload. Every
 * field defaults to null, so callers fill only what they need.
 */
data class PayNowManageBookingReBookRequest(
    @field:SerializedName("promo_code")
    val promoCode: String? = null,
    @field:SerializedName("guest_count_adult")
    val paxCountAdult: Int? = null,
    @field:SerializedName("guest_count_child")
    val paxCountChild: Int? = null,
    @field:SerializedName("guest_count_infant")
    val paxCountInfant: Int? = null,
    @field:SerializedName("trip_type")
    val tripType: String? = null,
    @field:SerializedName("flight_segment_groups")
    val flightSegmentGroups: List<FlightSegmentGroupsRequest>? = null,
    @field:SerializedName("fare_details")
    val fareDetails: List<FareDetailsRequest>? = null,
    @field:SerializedName("passengers")
    val passengers: List<PassengersRequest>? = null,
    @field:SerializedName("pnr_contact")
    val pnrContactRequest: PnrContactRequest? = null,
    @field:SerializedName("ssr_details")
    val ssrDetails: List<SsrDetailRequest>? = null,
    @field:SerializedName("seat_assignment_details")
    val seatAssignmentDetails: List<SeatAssignmentDetailRequest>? = null,
    @field:SerializedName("ancillary_info")
    val ancillaryInfo: List<AncillaryInfoRequest>? = null,
    @field:SerializedName("invoice_info")
    val invoiceInfo: InvoiceInfoRequest? = null,
    @field:SerializedName("pnr_type")
    val pnrType: String? = null,
    @field:SerializedName("payment_details")
    val paymentDetail: PaymentDetailRequest? = null,
    @field:SerializedName("data")
    val vnPay: ITEPayRequest? = null,
    @field:SerializedName("booking_transaction_id")
    val bookingTransactionId: String? = null,
    @field:SerializedName("payment_transaction_id")
    val paymentTransactionId: String? = null,
    @field:SerializedName("payment_gateway")
    val paymentGateway: String? = null,
    @field:SerializedName("session_id")
    val sessionId: String? = null,
    @field:SerializedName("payment_amount")
    val paymentAmount: Double? = null,
    @field:SerializedName("transaction_type")
    val transactionType: String? = null,
    @field:SerializedName("payment_currency")
    val paymentCurrency: String? = null,
    @field:SerializedName("type")
    val type: String? = null
) : ModelRequest()

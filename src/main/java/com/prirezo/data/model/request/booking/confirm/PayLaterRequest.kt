/*
 * Holds the body of a request as an immutable data class whose fields Gson maps to snake_case JSON
 * keys through @SerializedName. This lets the Kotlin property names differ from the wire names:
 * paxCountAdult, for example, is written as guest_count_adult.
 */
package com.prirezo.data.model.request.booking.confirm

import com.prirezo.data.model.request.ModelRequest
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, so callers pass only the values they have as named
 * arguments, and with Gson's default settings null fields are left out of the JSON. As a data
 * class it gets equals, hashCode and copy over all these fields, so copy can replace one field,
 * such as checksum, and keep the rest.
 */
data class PayLaterRequest(
    @SerializedName("total_amount_to_be_paid")
    val totalAmountToBePaid: Int? = null,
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
    @SerializedName("promo_code")
    val promoCode: String? = null,
    @SerializedName("payment_type")
    val paymentType: String? = null,
    @SerializedName("ca_user_id")
    val caUserId: String? = null,
    @SerializedName("ca_business_id")
    val caBusinessId: String? = null,
    @SerializedName("ite_token")
    val iteToken: String? = null,
    @SerializedName("checksum")
    val checksum: String? = null
) : ModelRequest()

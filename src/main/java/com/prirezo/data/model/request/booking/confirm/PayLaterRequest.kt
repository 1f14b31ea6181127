package com.prirezo.data.model.request.booking.confirm

import com.prirezo.data.model.request.ModelRequest
import com.google.gson.annotations.SerializedName as SerializedKey

data class PayLaterRequest(
    @SerializedKey("total_amount_to_be_paid")
    val totalAmountToBePaid: Int? = null,
    @SerializedKey("guest_count_adult")
    val paxCountAdult: Int? = null,
    @SerializedKey("guest_count_child")
    val paxCountChild: Int? = null,
    @SerializedKey("guest_count_infant")
    val paxCountInfant: Int? = null,
    @SerializedKey("trip_type")
    val tripType: String? = null,
    @SerializedKey("flight_segment_groups")
    val flightSegmentGroups: List<FlightSegmentGroupsRequest>? = null,
    @SerializedKey("fare_details")
    val fareDetails: List<FareDetailsRequest>? = null,
    @SerializedKey("passengers")
    val passengers: List<PassengersRequest>? = null,
    @SerializedKey("pnr_contact")
    val pnrContactRequest: PnrContactRequest? = null,
    @SerializedKey("ssr_details")
    val ssrDetails: List<SsrDetailRequest>? = null,
    @SerializedKey("seat_assignment_details")
    val seatAssignmentDetails: List<SeatAssignmentDetailRequest>? = null,
    @SerializedKey("ancillary_info")
    val ancillaryInfo: List<AncillaryInfoRequest>? = null,
    @SerializedKey("invoice_info")
    val invoiceInfo: InvoiceInfoRequest? = null,
    @SerializedKey("promo_code")
    val promoCode: String? = null,
    @SerializedKey("payment_type")
    val paymentType: String? = null,
    @SerializedKey("ca_user_id")
    val caUserId: String? = null,
    @SerializedKey("ca_business_id")
    val caBusinessId: String? = null,
    @SerializedKey("ite_token")
    val iteToken: String? = null,
    @SerializedKey("checksum")
    val checksum: String? = null
) : ModelRequest()

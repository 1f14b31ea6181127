package com.prirezo.data.model.request.booking.confirm

import com.prirezo.data.model.request.ModelRequest
import jq.b_2

/**
 * All fields are nullable and default to null, so a request can carry any subset. Counts, trip
 * type and promo code arrive unchanged from ConfirmPriceParam; the other fields come from nested
 * mappers.
 */
data class FinalPriceRequest(
    @b_2("guest_count_adult")
    val paxCountAdult: Int? = null,
    @b_2("guest_count_child")
    val paxCountChild: Int? = null,
    @b_2("guest_count_infant")
    val paxCountInfant: Int? = null,
    @b_2("trip_type")
    val tripType: String? = null,
    @b_2("flight_segment_groups")
    val flightSegmentGroups: List<FlightSegmentGroupsRequest>? = null,
    @b_2("fare_details")
    val fareDetails: List<FareDetailsRequest>? = null,
    @b_2("passengers")
    val passengers: List<PassengersRequest>? = null,
    @b_2("pnr_contact")
    val pnrContactRequest: PnrContactRequest? = null,
    @b_2("ssr_details")
    val ssrDetails: List<SsrDetailRequest>? = null,
    @b_2("seat_assignment_details")
    val seatAssignmentDetails: List<SeatAssignmentDetailRequest>? = null,
    @b_2("ancillary_info")
    val ancillaryInfo: List<AncillaryInfoRequest>? = null,
    @b_2("invoice_info")
    val invoiceInfo: InvoiceInfoRequest? = null,
    @b_2("promo_code")
    val promoCode: String? = null
) : ModelRequest()

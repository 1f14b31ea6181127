package com.prirezo.data.model.request.booking.confirm

import com.prirezo.data.model.request.ModelRequest
import jq.b_2

/**
 * No field has a default, so every argument must be given, even as null. segmentId takes a list of
 * ids, not a single one.
 */
data class SsrDetailRequest(
    @b_2("ssr_name")
    val ssrName: String?,
    @b_2("number_of_requests")
    val numberOfRequests: Int?,
    @b_2("guest_id")
    val guestId: String?,
    @b_2("iata_ssr_code")
    val iataSsrCode: String?,
    @b_2("segment_id")
    val segmentId: List<String>?,
    @b_2("ssr_airline_code")
    val ssrAirlineCode: String?,
    @b_2("ssr_code")
    val ssrCode: String?,
    @b_2("ssr_field_details_type")
    val ssrFieldDetailsTypeParam: List<SsrFieldDetailsTypeRequest>?,
    @b_2("paid_by_point")
    val paidByPoint: Boolean?,
    @b_2("charge_by")
    val chargeBy: String?
) : ModelRequest()

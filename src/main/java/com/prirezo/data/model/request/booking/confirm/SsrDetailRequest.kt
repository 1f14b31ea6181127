/*
 * Gson request body for one ssr detail, in which every field is nullable but has no default, so
 * each constructor argument must be passed, even when it is null.
 */
package com.prirezo.data.model.request.booking.confirm

import com.prirezo.data.model.request.ModelRequest
import com.google.gson.annotations.SerializedName

/**
 * The segment_id key carries a list of strings, not a single id, and the property
 * ssrFieldDetailsTypeParam is serialized as ssr_field_details_type.
 */
data class SsrDetailRequest(
    @SerializedName("ssr_name")
    val ssrName: String?,
    @SerializedName("number_of_requests")
    val numberOfRequests: Int?,
    @SerializedName("guest_id")
    val guestId: String?,
    @SerializedName("iata_ssr_code")
    val iataSsrCode: String?,
    @SerializedName("segment_id")
    val segmentId: List<String>?,
    @SerializedName("ssr_airline_code")
    val ssrAirlineCode: String?,
    @SerializedName("ssr_code")
    val ssrCode: String?,
    @SerializedName("ssr_field_details_type")
    val ssrFieldDetailsTypeParam: List<SsrFieldDetailsTypeRequest>?,
    @SerializedName("paid_by_point")
    val paidByPoint: Boolean?,
    @SerializedName("charge_by")
    val chargeBy: String?
) : ModelRequest()

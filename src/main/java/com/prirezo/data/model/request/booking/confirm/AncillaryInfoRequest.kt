/*
 * Describes one ancillary service entry for a guest. It holds the service name and codes, the
 * guest id, the segment ids it applies to, and a list of nested field details.
 */
package com.prirezo.data.model.request.booking.confirm

import com.prirezo.data.model.request.ModelRequest
import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so callers can set only the values a given service needs.
 */
data class AncillaryInfoRequest(
    @SerializedName("ssr_name")
    val ssrName: String? = null,

    @SerializedName("guest_id")
    val guestId: Int? = null,

    @SerializedName("ssr_field_details_type")
    val ssrFieldDetailsType: List<SsrFieldDetailsTypeRequest>? = null,

    @SerializedName("iata_ssr_code")
    val iataSsrCode: String? = null,

    @SerializedName("segment_id")
    val segmentId: List<String>? = null,

    @SerializedName("ssr_code")
    val ssrCode: String? = null

): ModelRequest()

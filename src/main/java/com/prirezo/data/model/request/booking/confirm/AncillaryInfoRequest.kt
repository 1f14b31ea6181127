package com.prirezo.data.model.request.booking.confirm

import com.prirezo.data.model.request.ModelRequest
import jq.b_2

/**
 * Every field defaults to null; segmentId is a list, so one entry can name several segment ids.
 */
data class AncillaryInfoRequest(
    @b_2("ssr_name")
    val ssrName: String? = null,

    @b_2("guest_id")
    val guestId: Int? = null,

    @b_2("ssr_field_details_type")
    val ssrFieldDetailsType: List<SsrFieldDetailsTypeRequest>? = null,

    @b_2("iata_ssr_code")
    val iataSsrCode: String? = null,

    @b_2("segment_id")
    val segmentId: List<String>? = null,

    @b_2("ssr_code")
    val ssrCode: String? = null

): ModelRequest()

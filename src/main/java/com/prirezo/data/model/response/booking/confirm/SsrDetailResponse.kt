package com.prirezo.data.model.response.booking.confirm

import com.prirezo.data.model.response.ModelResponse
import jq.b_2

/**
 * segmentId here is a list, unlike the single string in SeatAssignmentDetailsResponse.
 */
data class SsrDetailResponse(
    @b_2("ssr_name")
    val ssrName: String?,
    @b_2("guest_id")
    val guestId: String?,
    @b_2("ssr_type")
    val ssrType: String?,
    @b_2("segment_id")
    val segmentId: List<String>?,
    @b_2("ssr_code")
    val ssrCode: String?,
    @b_2("ssr_id")
    val ssrId: Int?
) : ModelResponse()

/*
 * Holds one SSR entry as read by Gson: name, type, code, numeric id, the guest it belongs to and a
 * list of segment ids, each null when absent.
 */
package com.prirezo.data.model.response.booking.confirm

import com.prirezo.data.model.response.ModelResponse
import com.google.gson.annotations.SerializedName

data class SsrDetailResponse(
    @SerializedName("ssr_name")
    val ssrName: String?,
    @SerializedName("guest_id")
    val guestId: String?,
    @SerializedName("ssr_type")
    val ssrType: String?,
    @SerializedName("segment_id")
    val segmentId: List<String>?,
    @SerializedName("ssr_code")
    val ssrCode: String?,
    @SerializedName("ssr_id")
    val ssrId: Int?
) : ModelResponse()

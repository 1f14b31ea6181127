/*
 * Holds an offer id, a segment order and a promotion code, each nullable, which Gson writes under
 * the snake_case keys given by @SerializedName.
 */
package com.prirezo.data.model.request.booking.search

import com.prirezo.data.model.request.ModelRequest
import com.google.gson.annotations.SerializedName

data class ShowMoreMcRequest(

        @SerializedName(value = "air_offer_id")
        val airOfferId: String?,
        @SerializedName(value = "flight_segment_order")
        val flightSegmentOrder: Int?,
        @SerializedName(value = "promotion_code")
        val promotionCode: String?

) : ModelRequest()

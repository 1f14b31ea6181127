/*
 * Holds one suggested card decoded from JSON; each field stays null when missing, and only
 * order_no is numeric. SuggestLorneToResponseMapper copies all seven into SuggestLorneToCard by
 * position.
 */
package com.prirezo.data.model.response.profile

import com.prirezo.data.model.response.ModelResponse

import com.google.gson.annotations.SerializedName

data class SuggestLorneToResponse(
        @SerializedName("order_no") val orderNo: Int? = null,
        @SerializedName("card_code") val cardCode: String? = null,
        @SerializedName("image") val image: String? = null,
        @SerializedName("card_name") val cardName: String? = null,
        @SerializedName("description") val description: String? = null,
        @SerializedName("id") val id: String? = null,
        @SerializedName("card_interval") val cardInterval: String? = null
) : ModelResponse()

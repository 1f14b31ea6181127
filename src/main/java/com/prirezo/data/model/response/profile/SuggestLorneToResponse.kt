package com.prirezo.data.model.response.profile

import com.prirezo.data.model.response.ModelResponse

import com.google.gson.annotations.SerializedName as FieldName

data class SuggestLorneToResponse(
        @FieldName("order_no") val orderNo: Int? = null,
        @FieldName("card_code") val cardCode: String? = null,
        @FieldName("image") val image: String? = null,
        @FieldName("card_name") val cardName: String? = null,
        @FieldName("description") val description: String? = null,
        @FieldName("id") val id: String? = null,
        @FieldName("card_interval") val cardInterval: String? = null
) : ModelResponse()

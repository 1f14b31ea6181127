/*
 * Defines the request body for applying a promotion code to a booking, with each property sent by
 * Gson under its snake_case key.
 */
package com.prirezo.data.model.request.managebooking.promotion

import com.prirezo.data.model.request.ModelRequest
import com.google.gson.annotations.SerializedName

data class PromotionCodeRequest(
    @SerializedName("pnr_code") val pnrCode: String? = null,
    @SerializedName("last_name") val lastName: String? = null,
    @SerializedName("code") val code: String? = null
): ModelRequest()

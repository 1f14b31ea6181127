/*
 * Gson model for settings sent by the server: a passenger limit and three web URLs. Every field is
 * nullable and defaults to null, so a missing JSON key leaves null.
 */
package com.prirezo.data.model.response.auth

import com.prirezo.data.model.response.ModelResponse
import com.google.gson.annotations.SerializedName

data class BbcSettingResponse(
    @SerializedName("max_passenger") val maxPassenger: Int? = null,
    @SerializedName("cobrand_url") val cobrandUrl: String? = null,
    @SerializedName("vinid_redeem_web_url") val vinIdRedeemWebUrl: String? = null,
    @SerializedName("grab_web_url") val grabWebUrl: String? = null
) : ModelResponse()

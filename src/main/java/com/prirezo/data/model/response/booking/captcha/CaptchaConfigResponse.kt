/*
 * Gson-deserialized body whose "captcha_on" string list stays null when the key is absent.
 */
package com.prirezo.data.model.response.booking.captcha

import com.prirezo.data.model.response.ModelResponse
import com.google.gson.annotations.SerializedName

data class CaptchaConfigResponse(
    @SerializedName("captcha_on")
    val captchaOn: List<String>?
) : ModelResponse()

/*
 * Gson-deserialized captcha payload carrying an id from "captcha_id" and image data from
 * "image_data", both nullable.
 */
package com.prirezo.data.model.response.booking.captcha

import com.prirezo.data.model.response.ModelResponse
import com.google.gson.annotations.SerializedName

data class CaptchaResponse(
    @SerializedName("captcha_id") val captchaId: String?,
    @SerializedName("image_data") val imageData: String?
) : ModelResponse()

/*
 * Request body with one nullable action name, which Gson serializes under the key action_name.
 */
package com.prirezo.data.model.request.booking.captcha

import com.prirezo.data.model.request.ModelRequest
import com.google.gson.annotations.SerializedName

data class CaptchaRequest(
    @SerializedName("action_name")
    val actionName: String?
): ModelRequest()

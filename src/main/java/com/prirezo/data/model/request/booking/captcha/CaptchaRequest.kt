package com.prirezo.data.model.request.booking.captcha

import com.prirezo.data.model.request.ModelRequest
import jq.b_2

/**
 * actionName has no default, so every caller must pass it, even null.
 */
data class CaptchaRequest(
    @b_2("action_name")
    val actionName: String?
): ModelRequest()

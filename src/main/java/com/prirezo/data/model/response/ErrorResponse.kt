/*
 * Holds an error body's code and message, read from the JSON keys of the same names; both are
 * nullable, so a body missing either key still parses.
 */
package com.prirezo.data.model.response

import com.google.gson.annotations.SerializedName

data class ErrorResponse(
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("message")
    val message: String? = null
) {
    /**
     * Fixed code strings to compare against code by exact string equality.
     */
    companion object {
        const val ERR_PAYMENT_SESSION_NOT_FOUND = "ERR_PAYMENT_SESSION_NOT_FOUND"
        const val TYPE_APP_FORCE_UPDATE = "ForceUpdateAppException"
        const val ERR_VERIFY_CAPTCHA_FAIL = "ERR_VERIFY_CAPTCHA_FAIL"
        const val TYPE_SERVER_MAINTENANCE = "ERR_BAV_SYSTEM_MAINTENANCE"
        const val ERR_VERIFY_BOOKING_SESSION_FAIL = "ERR_VERIFY_BOOKING_SESSION_FAIL"
        const val ERR_SESSION_TIME_OUT = "ERR_SESSION_TIME_OUT"
        const val BOOKING_SESSION_IS_INVALID = "BOOKING_SESSION_IS_INVALID"
    }
}

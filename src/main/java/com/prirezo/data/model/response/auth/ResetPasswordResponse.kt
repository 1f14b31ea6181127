/*
 * Holds the single "message" string from a reset-password response, or null when it is absent.
 */
package com.prirezo.data.model.response.auth

import com.prirezo.data.model.response.ModelResponse

import com.google.gson.annotations.SerializedName

class ResetPasswordResponse(
    @SerializedName("message")
    val message: String? = null
): ModelResponse()

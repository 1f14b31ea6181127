/*
 * Gson model for a fare-rule appendix: a star string and its content, both nullable.
 */
package com.prirezo.data.model.response.booking.farerule

import com.prirezo.data.model.response.ModelResponse

import com.google.gson.annotations.SerializedName

data class AppendixResponse(
    @SerializedName("star")
    val star: String?,

    @SerializedName("content")
    val content: String?

):ModelResponse()

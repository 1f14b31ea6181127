/*
 * Gson model for a fare rule's marketing note, holding its channel reference and content text,
 * both nullable.
 */
package com.prirezo.data.model.response.booking.farerule

import com.prirezo.data.model.response.ModelResponse

import com.google.gson.annotations.SerializedName

data class MarketingNoteResponse(
    @SerializedName("channel_ref")
    val channelRef: String?,

    @SerializedName("content")
    val content: String?
):ModelResponse()

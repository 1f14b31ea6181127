package com.prirezo.data.model.response.booking.farerule

import com.prirezo.data.model.response.ModelResponse

import jq.b_2

/**
 * Both fields are nullable with no defaults, the same shape as AppendixResponse.
 */
data class MarketingNoteResponse(
    @b_2("channel_ref")
    val channelRef: String?,

    @b_2("content")
    val content: String?
):ModelResponse()

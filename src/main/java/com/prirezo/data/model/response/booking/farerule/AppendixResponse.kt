package com.prirezo.data.model.response.booking.farerule

import com.prirezo.data.model.response.ModelResponse

import jq.b_2

/**
 * No defaults, so both fields must be passed, though either may be null.
 */
data class AppendixResponse(
    @b_2("star")
    val star: String?,

    @b_2("content")
    val content: String?

):ModelResponse()

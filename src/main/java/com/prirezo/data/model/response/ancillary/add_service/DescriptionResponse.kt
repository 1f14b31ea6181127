package com.prirezo.data.model.response.ancillary.add_service

import androidx.annotation.Keep
import com.prirezo.data.model.response.ModelResponse
import jq.b_2

/**
 * Type and content both default to null when absent from the payload.
 */
@Keep
data class DescriptionResponse(

    @b_2("type")
    val type: String? = null,

    @b_2("content")
    val content: String? = null

) : ModelResponse()

package com.prirezo.data.model.response.dashboard

import com.prirezo.data.model.response.ModelResponse
import jq.b_2

/**
 * All three fields are optional and default to null, so a promotion may lack any of them.
 */
data class PromotionResponse(
    @b_2("url_image")
    val urlImage: String? = null,
    @b_2("description")
    val description: String? = null,
    @b_2("title")
    val title: String? = null
) : ModelResponse()

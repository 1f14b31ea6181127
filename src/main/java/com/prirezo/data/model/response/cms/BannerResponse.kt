package com.prirezo.data.model.response.cms

import com.prirezo.data.model.response.ModelResponse
import jq.b_2

/**
 * Both fields default to null, so either may be absent.
 */
data class BannerResponse(
    @b_2("url_banner_image")
    val urlBannerImage: String? = null,
    @b_2("content_html")
    val contentHtml: String? = null
) : ModelResponse()

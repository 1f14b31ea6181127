/*
 * Carries a banner's image URL and HTML content from JSON; either one may be absent, in which case
 * it defaults to null.
 */
package com.prirezo.data.model.response.cms

import com.prirezo.data.model.response.ModelResponse
import com.google.gson.annotations.SerializedName

data class BannerResponse(
    @SerializedName("url_banner_image")
    val urlBannerImage: String? = null,
    @SerializedName("content_html")
    val contentHtml: String? = null
) : ModelResponse()

/*
 * Gson model whose "banner_list" array holds BannerResponse items, defaulting to null.
 */
package com.prirezo.data.model.response.cms

import com.prirezo.data.model.response.ModelResponse
import com.google.gson.annotations.SerializedName

data class GetHeroBannerResponse(
    @SerializedName("banner_list")
    val bannerResponseList: List<BannerResponse>? = null
) : ModelResponse()

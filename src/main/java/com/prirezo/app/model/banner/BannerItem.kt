package com.prirezo.app.model.banner

import jq.b_2

/**
 * A response wrapper with code and message beside the data, all nullable.
 */
data class BannerItem(
        @b_2("code")
        val code: Int?,
        @b_2("data")
        val data: BannerData?,
        @b_2("message")
        val message: String?
)

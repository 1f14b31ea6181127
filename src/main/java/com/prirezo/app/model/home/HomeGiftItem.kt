package com.prirezo.app.model.home

import jq.b_2

/**
 * Pairs a numeric code with its payload. Either may be null.
 */
data class HomeGiftItem(
    @b_2("code")
    val code: Int?,
    @b_2("data")
    val data: HomeGiftData?
)

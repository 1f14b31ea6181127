package com.prirezo.app.model.home

import jq.b_2

/**
 * Same wrapper shape as HomeGiftItem, but its data is a HomeGiftDataR.
 */
data class HomeGiftResource(
    @b_2("code")
    val code: Int?,
    @b_2("data")
    val data: HomeGiftDataR?
)

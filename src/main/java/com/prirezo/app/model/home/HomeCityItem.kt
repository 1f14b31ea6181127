package com.prirezo.app.model.home

import jq.b_2

/**
 * code is a String here, unlike the Int code in the banner responses.
 */
data class HomeCityItem(
    @b_2("code") val code: String?,
    @b_2("message") val message: String?,
    @b_2("payload") val payload: HomeCityItemData?
)

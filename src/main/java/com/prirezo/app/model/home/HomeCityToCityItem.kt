package com.prirezo.app.model.home

import jq.b_2

/**
 * payload is a single object here, not a list as in HomeCityItem.
 */
data class HomeCityToCityItem(
    @b_2("code") val code: String?,
    @b_2("message") val message: String?,
    @b_2("payload") val payload: HomeCityToCityItemDataX?
)

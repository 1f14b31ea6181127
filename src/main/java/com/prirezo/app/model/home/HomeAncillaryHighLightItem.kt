package com.prirezo.app.model.home

import jq.b_2

/**
 * Holds one paged payload object, not a list like HomeConfigItem.
 */
data class HomeAncillaryHighLightItem(
    @b_2("code")
    val code: String?,
    @b_2("message")
    val message: String?,
    @b_2("payload")
    val payload: HomeAncillaryHighLightData?
)

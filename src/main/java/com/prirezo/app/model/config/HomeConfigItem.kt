package com.prirezo.app.model.config

import jq.b_2

/**
 * All fields are nullable, so a null payload must be handled apart from an empty list.
 */
data class HomeConfigItem(
    @b_2("code")
    val code: String?,
    @b_2("message")
    val message: String?,
    @b_2("payload")
    val payload: List<HomeConfigItemX>?
)

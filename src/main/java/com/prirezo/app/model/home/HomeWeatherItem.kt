package com.prirezo.app.model.home

import jq.b_2

/**
 * code is a String here, so compare it as text rather than as a number.
 */
data class HomeWeatherItem(
    @b_2("code")
    val code: String?,
    @b_2("message")
    val message: String?,
    @b_2("payload")
    val payload: HomeWeatherItemX?
)

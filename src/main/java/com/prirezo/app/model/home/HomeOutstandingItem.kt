package com.prirezo.app.model.home

import jq.b_2

/**
 * code is an Int here, whereas HomeWeatherItem keeps its code as a String.
 */
data class HomeOutstandingItem(
    @b_2("code")
    val code: Int?,
    @b_2("data")
    val data: HomeOutstandingData?
)

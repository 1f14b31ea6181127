package com.prirezo.app.model.home

import jq.b_2

/**
 * Both names may be null, and a null support is neither true nor false.
 */
data class HomeBannerLanguage(
    @b_2("id") val id: String?,
    @b_2("name") val name: String?,
    @b_2("name_en") val nameEn: String?,
    @b_2("support") val support: Boolean?
)

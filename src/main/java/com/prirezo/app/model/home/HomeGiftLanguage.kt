package com.prirezo.app.model.home

import jq.b_2

/**
 * This is a plain class, not a data class, so equality is by reference and there is no copy().
 */
class HomeGiftLanguage(
    @b_2("id")
    val id: String?,
    @b_2("name")
    val name: String?,
    @b_2("name_en")
    val nameEn: String?,
    @b_2("support")
    val support: Boolean?
)

package com.prirezo.app.model.bottom_sheet

import jq.b_2

/**
 * support is a nullable Boolean, so null stays distinct from false.
 */
data class NewsLanguage(
    @b_2("id")
    val id: String?,
    @b_2("name")
    val name: String?,
    @b_2("name_en")
    val nameEn: String?,
    @b_2("support")
    val support: Boolean?
)

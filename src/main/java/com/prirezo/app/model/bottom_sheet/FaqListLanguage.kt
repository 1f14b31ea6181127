package com.prirezo.app.model.bottom_sheet

import jq.b_2

/**
 * Key name_en feeds nameEn; a null support is not false.
 */
data class FaqListLanguage(
    @b_2("id")
    val id: String?,
    @b_2("name")
    val name: String?,
    @b_2("name_en")
    val nameEn: String?,
    @b_2("support")
    val support: Boolean?
)

package com.prirezo.app.model.bottom_sheet

import jq.b_2

/**
 * Same fields as FaqDetailLanguageX, but instances of the two never compare equal.
 */
data class FaqDetailLanguage(
    @b_2("id")
    val id: String?,
    @b_2("name")
    val name: String?,
    @b_2("name_en")
    val nameEn: String?,
    @b_2("support")
    val support: Boolean?
)

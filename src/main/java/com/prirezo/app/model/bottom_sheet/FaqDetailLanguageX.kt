package com.prirezo.app.model.bottom_sheet

import jq.b_2

/**
 * Type held by FaqDetailDataX.language; the tag "name_en" differs from its property nameEn.
 */
data class FaqDetailLanguageX(
    @b_2("id")
    val id: String?,
    @b_2("name")
    val name: String?,
    @b_2("name_en")
    val nameEn: String?,
    @b_2("support")
    val support: Boolean?
)

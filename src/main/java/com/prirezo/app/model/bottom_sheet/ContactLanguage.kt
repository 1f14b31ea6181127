package com.prirezo.app.model.bottom_sheet

import jq.b_2

/**
 * support is a nullable Boolean, so a null value is distinct from false.
 */
data class ContactLanguage(
    @b_2("id")
    val id: String?,
    @b_2("name")
    val name: String?,
    @b_2("name_en")
    val nameEn: String?,
    @b_2("support")
    val support: Boolean?
)

package com.prirezo.app.model.bottom_sheet

import jq.b_2

/**
 * nameEn is the only property whose annotation string differs from its name.
 */
data class PolicyLanguage(
    @b_2("id")
    val id: String?,
    @b_2("name")
    val name: String?,
    @b_2("name_en")
    val nameEn: String?,
    @b_2("support")
    val support: Boolean?
)

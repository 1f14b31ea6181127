package com.prirezo.app.model.bottom_sheet

import jq.b_2

/**
 * All three properties are nullable Strings with no defaults.
 */
data class PromotionCustomerType(
    @b_2("id")
    val id: String?,
    @b_2("name")
    val name: String?,
    @b_2("slug")
    val slug: String?
)

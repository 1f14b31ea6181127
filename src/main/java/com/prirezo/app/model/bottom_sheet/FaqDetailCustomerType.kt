package com.prirezo.app.model.bottom_sheet

import jq.b_2

/**
 * All three fields are nullable, and equality compares id, name and slug.
 */
data class FaqDetailCustomerType(
    @b_2("id")
    val id: String?,
    @b_2("name")
    val name: String?,
    @b_2("slug")
    val slug: String?
)

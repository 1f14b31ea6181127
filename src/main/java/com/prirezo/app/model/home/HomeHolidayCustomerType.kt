package com.prirezo.app.model.home

import jq.b_2

/**
 * Every field is nullable, so callers must handle a null id, name or slug.
 */
data class HomeHolidayCustomerType(
    @b_2("id")
    val id: String?,
    @b_2("name")
    val name: String?,
    @b_2("slug")
    val slug: String?
)

package com.prirezo.app.model.home

import jq.b_2

/**
 * This is a plain class, not a data class, so equals and hashCode compare references rather than
 * id, name and slug.
 */
class HomeGiftCustomerType(
    @b_2("id")
    val id: String?,
    @b_2("name")
    val name: String?,
    @b_2("slug")
    val slug: String?
)

package com.prirezo.app.model.home

import jq.b_2

/**
 * id, name and slug are each nullable; check before using one as a key.
 */
data class HomeBannerCustomerType(
    @b_2("id")
    val id: String?,
    @b_2("name")
    val name: String?,
    @b_2("slug")
    val slug: String?
)

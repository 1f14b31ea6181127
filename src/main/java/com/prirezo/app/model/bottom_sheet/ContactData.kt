package com.prirezo.app.model.bottom_sheet

import jq.b_2

/**
 * Every field may be null, so callers must check the list and the counts.
 */
data class ContactData(
    @b_2("data")
    val `data`: List<ContactDataX>?,
    @b_2("limit")
    val limit: Int?,
    @b_2("page")
    val page: Int?,
    @b_2("total")
    val total: Int?
)

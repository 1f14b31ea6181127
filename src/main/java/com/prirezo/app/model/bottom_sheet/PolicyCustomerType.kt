package com.prirezo.app.model.bottom_sheet

import jq.b_2

/**
 * All fields are nullable, including id; data class equality compares all three.
 */
data class PolicyCustomerType(
    @field:b_2("id")
    val id: String?,
    @field:b_2("name")
    val name: String?,
    @field:b_2("slug")
    val slug: String?
)

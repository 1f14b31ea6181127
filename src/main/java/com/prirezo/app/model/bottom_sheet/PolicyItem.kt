package com.prirezo.app.model.bottom_sheet

import jq.b_2

/**
 * Both properties are nullable, so code and data need separate null checks.
 */
data class PolicyItem(
    @b_2("code")
    val code: Int?,
    @b_2("data")
    val data: PolicyData?
)

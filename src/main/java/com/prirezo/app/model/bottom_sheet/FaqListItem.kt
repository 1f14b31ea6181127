package com.prirezo.app.model.bottom_sheet

import jq.b_2

/**
 * Envelope of code, message and data; each may be null.
 */
data class FaqListItem(
    @b_2("code")
    val code: Int?,
    @b_2("data")
    val data: FaqListData?,
    @b_2("message")
    val message: String?
)

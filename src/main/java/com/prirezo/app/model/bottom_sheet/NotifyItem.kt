package com.prirezo.app.model.bottom_sheet

import jq.b_2

/**
 * Every field is nullable, so callers must handle a missing code, data or message.
 */
data class NotifyItem(
    @field:b_2("code")
    val code: Int?,
    @field:b_2("data")
    val `data`: NotifyData?,
    @field:b_2("message")
    val message: String?
)

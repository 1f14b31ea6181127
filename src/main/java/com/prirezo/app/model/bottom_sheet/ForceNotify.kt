package com.prirezo.app.model.bottom_sheet

import jq.b_2

/**
 * Same code, message and data envelope as FaqListItem; each may be null.
 */
data class ForceNotify(
    @b_2("code")
    val code: Int?,
    @b_2("data")
    val data: ForceNotifyData?,
    @b_2("message")
    val message: String?
)

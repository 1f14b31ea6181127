package com.prirezo.app.model.bottom_sheet

import jq.b_2

/**
 * Wraps ContactData. The code, the data and the message may each be null.
 */
data class ContactItem(
    @b_2("code")
    val code: Int?,
    @b_2("data")
    val `data`: ContactData?,
    @b_2("message")
    val message: String?
)

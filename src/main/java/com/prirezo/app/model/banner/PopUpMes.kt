package com.prirezo.app.model.banner

import jq.b_2

/**
 * Holds only code and message, both nullable, with no data payload.
 */
data class PopUpMes(
        @b_2("code")
        val code: Int?,
        @b_2("message")
        val message: String?
)

package com.prirezo.app.model.bottom_sheet

import jq.b_2

/**
 * Code, message and data are all nullable, so check data before reading it.
 */
data class FaqDetailItem(
    @b_2("code")
    val code: Int?,
    @b_2("data")
    val data: FaqDetailData?,
    @b_2("message")
    val message: String?
)

package com.prirezo.app.model.wallet

import jq.b_2

/**
 * Both code and the nested mbRes are nullable; check each before reading deeper.
 */
data class NameUserTransfer(
    @field:b_2("code")
    val code: Int?,
    @field:b_2("mbRes")
    val mbRes: NameUserTransferMbRes?
)

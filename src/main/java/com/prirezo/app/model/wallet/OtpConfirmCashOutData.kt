package com.prirezo.app.model.wallet

import jq.b_2

/**
 * The inner "data" key repeats the outer one; here errorDesc holds strings.
 */
data class OtpConfirmCashOutData(
    @b_2("clientMessageId")
    val clientMessageId: String?,
    @b_2("data")
    val cashOutData: OtpConfirmCashOutDataX?,
    @b_2("errorCode")
    val errorCode: String?,
    @b_2("errorDesc")
    val errorDesc: List<String>?
)

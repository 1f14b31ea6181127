package com.prirezo.app.model.wallet

import jq.b_2

/**
 * Here data is a plain String?, unlike the typed data objects in the sibling response classes.
 */
data class NameUserTransferData(
    @field:b_2("checksum")
    val checksum: String?,
    @field:b_2("data")
    val data: String?,
    @field:b_2("error")
    val error: String?,
    @field:b_2("status")
    val status: String?
)

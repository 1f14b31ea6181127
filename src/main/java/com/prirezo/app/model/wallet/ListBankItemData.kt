package com.prirezo.app.model.wallet

import jq.b_2

/**
 * Every field is nullable, so callers must handle null for any bank entry, even bankId.
 */
data class ListBankItemData(
    @field:b_2("bankId")
    val bankId: String?,
    @field:b_2("bicCodeAHC")
    val bicCodeAHC: String?,
    @field:b_2("bicCodeIBFT")
    val bicCodeIBFT: String?,
    @field:b_2("bicCodeSWIFT")
    val bicCodeSWIFT: String?,
    @field:b_2("binId")
    val binId: String?,
    @field:b_2("enName")
    val enName: String?,
    @field:b_2("logo")
    val logo: String?,
    @field:b_2("name")
    val name: String?,
    @field:b_2("shortName")
    val shortName: String?
)

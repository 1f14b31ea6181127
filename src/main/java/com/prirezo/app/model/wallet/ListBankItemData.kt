/*
 * Holds one bank record that Gson fills from JSON, reading each property from the key in its
 * SerializedName annotation.
 */
package com.prirezo.app.model.wallet

import com.google.gson.annotations.SerializedName

/**
 * All properties are nullable, so any key absent from the JSON leaves its property null.
 */
data class ListBankItemData(
    @field:SerializedName("bankId")
    val bankId: String?,
    @field:SerializedName("bicCodeAHC")
    val bicCodeAHC: String?,
    @field:SerializedName("bicCodeIBFT")
    val bicCodeIBFT: String?,
    @field:SerializedName("bicCodeSWIFT")
    val bicCodeSWIFT: String?,
    @field:SerializedName("binId")
    val binId: String?,
    @field:SerializedName("enName")
    val enName: String?,
    @field:SerializedName("logo")
    val logo: String?,
    @field:SerializedName("name")
    val name: String?,
    @field:SerializedName("shortName")
    val shortName: String?
)

/*
 * Gson fills this from JSON, reading checksum, data, error and status all as nullable strings.
 */
package com.prirezo.app.model.wallet

import com.google.gson.annotations.SerializedName

data class NameUserTransferData(
    @field:SerializedName("checksum")
    val checksum: String?,
    @field:SerializedName("data")
    val data: String?,
    @field:SerializedName("error")
    val error: String?,
    @field:SerializedName("status")
    val status: String?
)

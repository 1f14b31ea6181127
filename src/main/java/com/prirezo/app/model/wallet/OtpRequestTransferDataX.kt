/*
 * Innermost data level; Gson fills these three strings from their matching JSON keys, or leaves
 * them null when a key is absent.
 */
package com.prirezo.app.model.wallet

import com.google.gson.annotations.SerializedName

data class OtpRequestTransferDataX(
    @field:SerializedName("optRequest")
    val optRequest: String?,
    @field:SerializedName("referenceNumber")
    val referenceNumber: String?,
    @field:SerializedName("requestId")
    val requestId: String?
)

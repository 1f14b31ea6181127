package com.prirezo.app.model.wallet

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Innermost payload; each field is a nullable string that stays null when its key is absent.
 */
data class OtpRequestTransferDataX(
    @field:JsonKey("optRequest")
    val optRequest: String?,
    @field:JsonKey("referenceNumber")
    val referenceNumber: String?,
    @field:JsonKey("requestId")
    val requestId: String?
)

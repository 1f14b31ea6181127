/*
 * Innermost cash-in payload; only referenceNumber is typed as String, while both other reference
 * numbers stay Any? and need casting before use.
 */
package com.prirezo.app.model.wallet

import com.google.gson.annotations.SerializedName

data class OtpConfirmCashInDataX(
    @SerializedName("referenceNumber")
    val referenceNumber: String?,
    @SerializedName("t24ReferenceNumber")
    val t24ReferenceNumber: Any?,
    @SerializedName("way4ReferenceNumber")
    val way4ReferenceNumber: Any?
)

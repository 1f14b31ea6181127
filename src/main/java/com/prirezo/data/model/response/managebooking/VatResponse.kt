/*
 * Carries the single nullable status string that Gson reads from a VAT reply's "status" key.
 */
package com.prirezo.data.model.response.managebooking

import com.prirezo.data.model.response.ModelResponse
import com.google.gson.annotations.SerializedName

data class VatResponse(
    @SerializedName("status")
    val status: String?
) : ModelResponse()

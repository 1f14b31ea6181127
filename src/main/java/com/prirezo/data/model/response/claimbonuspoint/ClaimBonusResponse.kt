/*
 * Gson-bound response for a bonus point claim, holding a reference number and a status, both
 * nullable with null defaults.
 */
package com.prirezo.data.model.response.claimbonuspoint

import com.prirezo.data.model.response.ModelResponse
import com.google.gson.annotations.SerializedName

data class ClaimBonusResponse(
    @SerializedName("claimRefNumber") val claimRefNumber: String? = null,
    @SerializedName("claimStatus") val claimStatus: String? = null
) : ModelResponse()

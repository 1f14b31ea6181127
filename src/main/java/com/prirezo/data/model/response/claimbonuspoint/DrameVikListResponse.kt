/*
 * Gson-bound wrapper for the "claimList" JSON array of DrameVikResponse entries, which stays null
 * when absent.
 */
package com.prirezo.data.model.response.claimbonuspoint

import com.prirezo.data.model.response.ModelResponse
import com.google.gson.annotations.SerializedName

data class DrameVikListResponse(
    @SerializedName("claimList") val drameVikResponseList: List<DrameVikResponse>? = null
) : ModelResponse()

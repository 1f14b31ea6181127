/*
 * Gson-parsed terms-and-conditions entry, where the des text and the title both stay null when the
 * JSON omits them.
 */
package com.prirezo.data.model.response.booking.termCondition

import com.prirezo.data.model.response.ModelResponse
import com.google.gson.annotations.SerializedName

data class TermConditionResponse(
    @SerializedName("des")
    val des:String? = null,
    @SerializedName("title")
    val title: String? = null):ModelResponse()

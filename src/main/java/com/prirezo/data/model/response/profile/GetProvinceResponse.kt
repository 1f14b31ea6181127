/*
 * Gson model that holds the province list under the JSON key "data".
 */
package com.prirezo.data.model.response.profile

import com.prirezo.data.model.response.ModelResponse
import com.google.gson.annotations.SerializedName

data class GetProvinceResponse(

    @SerializedName("data")
    val data: List<ProvinceNewResponse>? = null

) : ModelResponse()

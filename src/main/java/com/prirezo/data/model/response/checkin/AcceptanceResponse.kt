/*
 * Gson target wrapping a single nullable data object; @Keep stops code shrinking from removing or
 * renaming the class.
 */
package com.prirezo.data.model.response.checkin

import androidx.annotation.Keep
import com.prirezo.data.model.response.ModelResponse
import com.google.gson.annotations.SerializedName

@Keep
data class AcceptanceResponse(
    @SerializedName("data")
    val data: DataResponse? = null
) : ModelResponse()

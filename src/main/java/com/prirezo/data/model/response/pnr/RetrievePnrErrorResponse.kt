/*
 * Holds the error code, type and title that Gson reads from JSON; any of them may be null.
 */
package com.prirezo.data.model.response.pnr

import com.prirezo.data.model.response.ModelResponse
import com.google.gson.annotations.SerializedName

data class RetrievePnrErrorResponse(
        @SerializedName("error_code") val errorCode: String?,
        @SerializedName("error_type") val errorType: String?,
        @SerializedName("error_title") val errorTitle: String?
) : ModelResponse()

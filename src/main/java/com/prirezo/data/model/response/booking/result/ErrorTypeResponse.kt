/*
 * Gson parse target for an error's code and value; each stays null when its JSON key is absent.
 */
package com.prirezo.data.model.response.booking.result

import com.prirezo.data.model.response.ModelResponse
import com.google.gson.annotations.SerializedName

data class ErrorTypeResponse(
    @SerializedName("error_code")
    val errorCode: String?,

    @SerializedName("error_value")
    val errorValue: String?
): ModelResponse()

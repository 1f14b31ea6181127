/*
 * Gson-deserialized holder for a single nullable "ancillary_type" string, left unvalidated here.
 */
package com.prirezo.data.model.response.booking.confirm

import com.prirezo.data.model.response.ModelResponse
import com.google.gson.annotations.SerializedName

data class AncillaryDetailsTypeResponse(
    @SerializedName("ancillary_type")
    val ancillaryType: String?
) : ModelResponse()

/*
 * Gson-bound response carrying an optional list of FFP detail entries, read from the
 * "f_f_p_details" JSON key.
 */
package com.prirezo.data.model.response.checkin

import com.prirezo.data.model.response.ModelResponse
import com.google.gson.annotations.SerializedName

data class UpdateFfpDetailsResponse(
    @SerializedName("f_f_p_details") val fFPDetails: List<FfpDetailResponse>?
) : ModelResponse()

/*
 * Carries the pnr code and last name as a request body, which Gson serializes under the snake_case
 * names in its annotations.
 */
package com.prirezo.data.model.request.ancillary.service

import com.prirezo.data.model.request.ModelRequest
import com.google.gson.annotations.SerializedName

data class AncillaryServiceRequest(
  @SerializedName("pnr_code") val pnrCode: String?,
  @SerializedName("last_name") val lastName: String?
) : ModelRequest()

/*
 * Holds the avatar string from a profile image response. It is null when the key is absent.
 */
package com.prirezo.data.model.response.profile

import com.prirezo.data.model.response.ModelResponse
import com.google.gson.annotations.SerializedName

data class GetProfileImageResponse(
  @SerializedName("avatar") val avatar: String?
) : ModelResponse()

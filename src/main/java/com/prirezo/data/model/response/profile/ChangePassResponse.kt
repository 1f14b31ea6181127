/*
 * Holds the message field of a password-change response. When the key is missing, message stays
 * null.
 */
package com.prirezo.data.model.response.profile

import com.prirezo.data.model.response.ModelResponse
import com.google.gson.annotations.SerializedName

data class ChangePassResponse(
  @SerializedName("message")
  val message: String? = null
) : ModelResponse()

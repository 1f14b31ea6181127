package com.prirezo.data.model.response.profile

import com.prirezo.data.model.response.ModelResponse
import jq.b_2

/**
 * message defaults to null, so the class can be built with no arguments.
 */
data class ChangePassResponse(
  @b_2("message")
  val message: String? = null
) : ModelResponse()

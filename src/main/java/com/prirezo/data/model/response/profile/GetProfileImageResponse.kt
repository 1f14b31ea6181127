package com.prirezo.data.model.response.profile

import com.prirezo.data.model.response.ModelResponse
import jq.b_2

/**
 * avatar has no default, so callers must pass it, even as null.
 */
data class GetProfileImageResponse(
  @b_2("avatar") val avatar: String?
) : ModelResponse()

package com.prirezo.data.model.response.profile

import com.prirezo.data.model.response.ModelResponse
import jq.b_2

/**
 * Defaults to null, which is distinct from an empty list.
 */
data class SecretQuestionListResponse(
    @b_2("secret_questions")
    val secretQuestionResponses: List<SecretQuestionResponse>? = null
) : ModelResponse()

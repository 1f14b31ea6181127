/*
 * Wraps the secret-question list under the JSON key secret_questions; the list stays null when
 * that key is missing.
 */
package com.prirezo.data.model.response.profile

import com.prirezo.data.model.response.ModelResponse
import com.google.gson.annotations.SerializedName

data class SecretQuestionListResponse(
    @SerializedName("secret_questions")
    val secretQuestionResponses: List<SecretQuestionResponse>? = null
) : ModelResponse()

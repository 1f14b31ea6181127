/*
 * Holds one secret question as Gson decodes it from JSON; each field stays null when its key is
 * absent.
 */
package com.prirezo.data.model.response.profile

import com.prirezo.data.model.response.ModelResponse

import com.google.gson.annotations.SerializedName

data class SecretQuestionResponse(
        @SerializedName("index") val index: String? = null,
        @SerializedName("secret_question") val secretQuestion: String? = null
) : ModelResponse()

package com.prirezo.data.model.response.profile

import com.prirezo.data.model.response.ModelResponse

import com.google.gson.annotations.SerializedName as FieldName

data class SecretQuestionResponse(
        @FieldName("index") val index: String? = null,
        @FieldName("secret_question") val secretQuestion: String? = null
) : ModelResponse()

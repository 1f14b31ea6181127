package com.prirezo.data.model.response.profile

import com.prirezo.data.model.response.ModelResponse

import json.FieldName

data class SecretQuestionResponse(
        @FieldName("index") val index: String? = null,
        @FieldName("secret_question") val secretQuestion: String? = null
) : ModelResponse()

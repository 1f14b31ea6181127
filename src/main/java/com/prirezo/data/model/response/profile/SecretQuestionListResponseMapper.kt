/*
 * Turns a secret-question list response into a KeyValueList by mapping each entry through the
 * injected SecretQuestionResponseMapper.
 */
package com.prirezo.data.model.response.profile

import com.prirezo.data.model.response.ResponseMapper
import app.model2.KeyValueList

class SecretQuestionListResponseMapper(
    private val secretQuestionResponseMapper: SecretQuestionResponseMapper
) : ResponseMapper<KeyValueList, SecretQuestionListResponse> {
    override fun mapToDomain(response: SecretQuestionListResponse): KeyValueList {
        // A missing list yields KeyValueList(null), not an empty list, and mapped entries keep
        // their response order.
        return KeyValueList(response.secretQuestionResponses?.map {
            secretQuestionResponseMapper.mapToDomain(it)
        })
    }
}

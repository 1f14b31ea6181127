/*
 * Builds a KeyValue from a decoded secret question, passing index first and question text second,
 * with nulls carried through unchecked.
 */
package com.prirezo.data.model.response.profile

import com.prirezo.data.model.response.ResponseMapper

import app.model2.KeyValue

class SecretQuestionResponseMapper : ResponseMapper<KeyValue, SecretQuestionResponse> {
    override fun mapToDomain(response: SecretQuestionResponse): KeyValue {
        return KeyValue(response.index, response.secretQuestion)
    }
}

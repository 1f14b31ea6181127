/*
 * Turns a KeyValue into a SecretQuestionItem, with the key as the index and the value as the
 * question text.
 */
package com.prirezo.sdk.model.profile

import app.model2.KeyValue
import javax.inject.Inject

class SecretQuestionItemMapper @Inject constructor() {
    fun mapToPresentation(model: KeyValue): SecretQuestionItem {
        return SecretQuestionItem(
            index = model.key,
            secretQuestion = model.value
        )
    }
}

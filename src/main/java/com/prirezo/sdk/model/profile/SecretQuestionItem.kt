/*
 * Holds an index and question text, and toString shows the text, or an empty string if it is null.
 */
package com.prirezo.sdk.model.profile

import app.base.BaseItem

class SecretQuestionItem(
    val index: String? = null,
    private val secretQuestion: String? = null): BaseItem(){

    override fun toString(): String = secretQuestion ?: ""
}

/*
 * Request body for changing a PIN. The secretQuestion property is sent under secret_question_index
 * as a string, alongside the answer.
 */
package com.prirezo.data.model.request.profile

import com.prirezo.data.model.request.ModelRequest
import com.google.gson.annotations.SerializedName

data class ChangePinRequest(
    @SerializedName("old_pin") val oldPin: String?,
    @SerializedName("new_pin") val newPin: String?,
    @SerializedName("secret_question_index") val secretQuestion: String?,
    @SerializedName("answer") val answer: String?
): ModelRequest()

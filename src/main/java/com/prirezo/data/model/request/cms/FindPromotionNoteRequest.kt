/*
 * Carries a nullable list of function names, sent under the "functions" key.
 */
package com.prirezo.data.model.request.cms

import com.prirezo.data.model.request.ModelRequest
import com.google.gson.annotations.SerializedName

data class FindPromotionNoteRequest(
    @field:SerializedName("functions")
    val functions:List<String>? = null
):ModelRequest()

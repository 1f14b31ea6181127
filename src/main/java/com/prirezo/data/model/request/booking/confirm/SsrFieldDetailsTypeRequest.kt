/*
 * Holds one SSR field detail as a name/value pair, sent under the snake_case keys in its
 * annotations.
 */
package com.prirezo.data.model.request.booking.confirm

import com.prirezo.data.model.request.ModelRequest
import com.google.gson.annotations.SerializedName

data class SsrFieldDetailsTypeRequest
    (
    @SerializedName("ssr_field_name")
    val ssrFieldName: String?,
    @SerializedName("ssr_field_value")
    val ssrFieldValue: String?
) : ModelRequest()

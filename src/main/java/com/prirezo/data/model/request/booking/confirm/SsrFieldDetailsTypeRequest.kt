package com.prirezo.data.model.request.booking.confirm

import com.prirezo.data.model.request.ModelRequest
import jq.b_2

/**
 * No defaults, so callers must pass both values, even if null.
 */
data class SsrFieldDetailsTypeRequest
    (
    @b_2("ssr_field_name")
    val ssrFieldName: String?,
    @b_2("ssr_field_value")
    val ssrFieldValue: String?
) : ModelRequest()

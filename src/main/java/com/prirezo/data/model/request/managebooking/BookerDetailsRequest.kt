package com.prirezo.data.model.request.managebooking

import com.prirezo.data.model.request.ModelRequest
import jq.b_2

/**
 * Only the surname is sent, and it may be null.
 */
data class BookerDetailsRequest(
    @field:b_2("sur_name")
    val surName: String?
): ModelRequest()

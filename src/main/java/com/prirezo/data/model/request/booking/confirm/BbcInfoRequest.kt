package com.prirezo.data.model.request.booking.confirm

import com.prirezo.data.model.request.ModelRequest
import jq.b_2

/**
 * pin defaults to null, so a no-argument instance carries no pin.
 */
data class BbcInfoRequest(
    @b_2("pin")
    val pin: String? = null
): ModelRequest()

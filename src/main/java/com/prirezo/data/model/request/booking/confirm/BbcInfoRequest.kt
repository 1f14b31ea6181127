/*
 * Request body carrying a single nullable pin string under the JSON key pin.
 */
package com.prirezo.data.model.request.booking.confirm

import com.prirezo.data.model.request.ModelRequest
import com.google.gson.annotations.SerializedName

data class BbcInfoRequest(
    @SerializedName("pin")
    val pin: String? = null
): ModelRequest()

/*
 * Holds one guest's amount parsed from JSON, keyed by guest_id. Both properties default to null,
 * so it can also be built with no arguments.
 */
package com.prirezo.data.model.response.booking.confirm

import com.prirezo.data.model.response.ModelResponse
import com.google.gson.annotations.SerializedName

data class GuestAmountResponse(
    @SerializedName("amount")
    val amount: Double? = null,
    @SerializedName("guest_id")
    val guestId: String? = null
) : ModelResponse()

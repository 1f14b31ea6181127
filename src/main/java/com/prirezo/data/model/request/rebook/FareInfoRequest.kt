/*
 * Wraps the per-guest fare details under the fare_details_for_guest key. The list defaults to
 * null, not to an empty list.
 */
package com.prirezo.data.model.request.rebook

import com.prirezo.data.model.request.ModelRequest
import com.google.gson.annotations.SerializedName

data class FareInfoRequest(
    @field:SerializedName("fare_details_for_guest")
    val fareDetailsForGuest: List<FareDetailsForGuestRequest>? = null
) : ModelRequest()

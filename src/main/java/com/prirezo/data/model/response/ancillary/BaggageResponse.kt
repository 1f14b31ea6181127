/*
 * Groups the baggage offers returned for one guest, tagged with guestId and guestType, as Gson
 * parses them from JSON.
 */
package com.prirezo.data.model.response.ancillary

import com.prirezo.data.model.response.ModelResponse
import com.google.gson.annotations.SerializedName

data class BaggageResponse(
    @SerializedName("guest_id")
    val guestId: String?,
    @SerializedName("list_baggage_per_guest")
    val baggagePerGuests: List<BaggagePerGuestResponse>?,
    @SerializedName("guest_type")
    val guestType: String?
) : ModelResponse()

package com.prirezo.data.model.response.checkin

import com.prirezo.data.model.response.ModelResponse
import jq.b_2

/**
 * The lists may be null as well as empty, and the key stored_details fills the property
 * storeDetails.
 */
data class RegulatoryDataResponse(
    @b_2("traveler_id")
    val travelerId: String?,
    @b_2("status_cleared")
    val statusCleared : Boolean?,
    @b_2("stored_details")
    val storeDetails: List<StoreDetailResponse>?,
    @b_2("missing_details")
    val missingDetails: List<MissingDetailsResponse>?
) : ModelResponse()

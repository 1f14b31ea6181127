/*
 * Wire model for a traveler's regulatory check result, holding lists of stored and missing details
 * read from snake_case JSON keys.
 */
package com.prirezo.data.model.response.checkin

import com.prirezo.data.model.response.ModelResponse
import com.google.gson.annotations.SerializedName

/**
 * The storeDetails property is filled from the stored_details key.
 */
data class RegulatoryDataResponse(
    @SerializedName("traveler_id")
    val travelerId: String?,
    @SerializedName("status_cleared")
    val statusCleared : Boolean?,
    @SerializedName("stored_details")
    val storeDetails: List<StoreDetailResponse>?,
    @SerializedName("missing_details")
    val missingDetails: List<MissingDetailsResponse>?
) : ModelResponse()

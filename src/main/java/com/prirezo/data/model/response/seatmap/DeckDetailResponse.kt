/*
 * Holds one deck of a seat map as parsed by Gson: its cabins, name, seat count and dimensions.
 * Each is nullable and defaults to null.
 */
package com.prirezo.data.model.response.seatmap

import androidx.annotation.Keep
import com.prirezo.data.model.response.ModelResponse
import com.google.gson.annotations.SerializedName

@Keep
data class DeckDetailResponse(
    @SerializedName("cabin_details") val cabinDetails: List<CabinDetailResponse>? = null,
    @SerializedName("deck_name") val deckName: String? = null,
    @SerializedName("total_seats") val totalSeats: Int? = null,
    @SerializedName("deck_dimensions") val deckDimensions: DeckDimensionsResponse? = null
) : ModelResponse()

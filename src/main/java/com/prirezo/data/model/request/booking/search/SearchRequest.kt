/*
 * Carries a whole flight search as a request body: trip and fare settings, passenger counts by
 * type, booking and session data, promotion data, and the legs, each nested as an
 * OriginsDestinationsRequest under req_origins_destinations.
 */
package com.prirezo.data.model.request.booking.search

import com.prirezo.data.model.request.ModelRequest
import com.google.gson.annotations.SerializedName

/**
 * All properties are nullable with no defaults, so each must be passed explicitly, as
 * SearchRequestMapper does for all fifteen.
 */
data class SearchRequest(
    @SerializedName("trip_type")
    val tripType: String?,
    @SerializedName("currency_code")
    val currencyCode: String?,
    @SerializedName("fare_type")
    val fareType: String?,
    @SerializedName("selected_bound_id")
    val selectedBoundId: String?,
    @SerializedName("pnr_code")
    val pnrCode: String?,
    @SerializedName("last_name")
    val lastName: String?,
    @SerializedName("session_id")
    val sessionId: String?,
    @SerializedName("promotion_code")
    val promotionCode: String?,
    @SerializedName("pax_count_adult")
    val paxCountAdult: Int?,
    @SerializedName("pax_count_child")
    val paxCountChild: Int?,
    @SerializedName("pax_count_infant")
    val paxCountInfant: Int?,
    @SerializedName("focused_od_index")
    val focusedOdIndex: Int?,
    @SerializedName("req_origins_destinations")
    val originsDestinations: List<OriginsDestinationsRequest>?,
    @SerializedName("bbc_token")
    val bbcToken: String?,
    @SerializedName("is_ca_promotion_code")
    val isCaPromotionCode: Boolean?
) : ModelRequest()

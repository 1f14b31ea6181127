/*
 * Describes one origin-destination leg of a flight search result as Gson reads it from JSON. Each
 * property is bound to a snake_case key by @SerializedName and is nullable, so an absent key
 * leaves null. Nested dates, flexible options and offers are mapped by their own mappers.
 */
package com.prirezo.data.model.response.booking.result

import com.prirezo.data.model.response.ModelResponse

import com.google.gson.annotations.SerializedName

/**
 * Keys are matched as written, such as "original_code", so renaming a Kotlin property is harmless
 * but editing a key string stops that value from parsing.
 */
data class OriginDestinationInfoResponse(
    @SerializedName("destination_location_name")
    val destinationLocationName: String?,
    @SerializedName("original_code")
    val originalCode: String?,
    @SerializedName("original_location_name")
    val originalLocationName: String?,
    @SerializedName("search_index")
    val searchIndex: Int?,
    @SerializedName("trips_dates")
    val tripsDates: TripsDateResponse?,
    @SerializedName("departure_date")
    val departureDate: String?,
    @SerializedName("is_part_of_round_trip")
    val isPartOfRoundTrip: Boolean?,
    @SerializedName("original_city_name")
    val originalCityName: String?,
    @SerializedName("currency_code")
    val currencyCode: String?,
    @SerializedName("destination_code")
    val destinationCode: String?,
    @SerializedName("destination_city_name")
    val destinationCityName: String?,
    @SerializedName("flexible_options")
    val flexibleOptions: List<FlexibleOptionResponse>?,
    @SerializedName("cabin")
    val cabin: String?,
    @SerializedName("fare_family")
    val fareFamily: String?,
    @SerializedName("fare_family_name")
    val fareFamilyName: String?,
    @SerializedName("offers")
    val offers: List<OfferResponse>?
): ModelResponse()

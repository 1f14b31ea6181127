package com.prirezo.data.model.response.booking.result

import com.prirezo.data.model.response.ModelResponse

import jq.b_2

/**
 * Every property is nullable and has no default, so each value, including searchIndex,
 * isPartOfRoundTrip and both lists, may be null and must be checked by whoever reads it.
 */
data class OriginDestinationInfoResponse(
    @b_2("destination_location_name")
    val destinationLocationName: String?,
    @b_2("original_code")
    val originalCode: String?,
    @b_2("original_location_name")
    val originalLocationName: String?,
    @b_2("search_index")
    val searchIndex: Int?,
    @b_2("trips_dates")
    val tripsDates: TripsDateResponse?,
    @b_2("departure_date")
    val departureDate: String?,
    @b_2("is_part_of_round_trip")
    val isPartOfRoundTrip: Boolean?,
    @b_2("original_city_name")
    val originalCityName: String?,
    @b_2("currency_code")
    val currencyCode: String?,
    @b_2("destination_code")
    val destinationCode: String?,
    @b_2("destination_city_name")
    val destinationCityName: String?,
    @b_2("flexible_options")
    val flexibleOptions: List<FlexibleOptionResponse>?,
    @b_2("cabin")
    val cabin: String?,
    @b_2("fare_family")
    val fareFamily: String?,
    @b_2("fare_family_name")
    val fareFamilyName: String?,
    @b_2("offers")
    val offers: List<OfferResponse>?
): ModelResponse()

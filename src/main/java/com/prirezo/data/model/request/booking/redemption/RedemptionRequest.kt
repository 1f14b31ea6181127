/*
 * Top-level redemption request body that Gson writes out with nested search, passenger info and
 * frequent flyer tier objects.
 */
package com.prirezo.data.model.request.booking.redemption

import com.prirezo.data.model.request.ModelRequest

import com.google.gson.annotations.SerializedName

/**
 * countryCode and currencyCode are private, so only the constructor can set them, while Gson still
 * reads the fields by reflection.
 */
data class RedemptionRequest(
        @SerializedName("country_code")
        private val countryCode: String? = null,
        @SerializedName("currency_code")
        private val currencyCode: String? = null,
        @SerializedName("search")
        val search: RedemptionSearchRequest? = null,
        @SerializedName("passenger_info")
        val passengerInfo: PassengerInfoRequest? = null,
        @SerializedName("frequent_flyer_tier")
        val frequentFlyerTier: FrequentFlyerTierRequest? = null
): ModelRequest()

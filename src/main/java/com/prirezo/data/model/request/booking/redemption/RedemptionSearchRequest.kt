/*
 * Describes the search part of a redemption request: departure and arrival codes, an any-time
 * flag, departure and return times and a trip type, all nullable.
 */
package com.prirezo.data.model.request.booking.redemption

import com.prirezo.data.model.request.ModelRequest

import com.google.gson.annotations.SerializedName

/**
 * Times and tripType are plain strings, so no format or allowed value is checked here and whatever
 * the caller passes is sent as is.
 */
data class RedemptionSearchRequest(
        @SerializedName("departure_code")
        val departureCode: String? = null,
        @SerializedName("arrival_code")
        val arrivalCode: String? = null,
        @SerializedName("any_time")
        val anyTime: Boolean? = null,
        @SerializedName("departure_time")
        val departureTime: String? = null,
        @SerializedName("return_time")
        val returnTime: String? = null,
        @SerializedName("trip_type")
        val tripType: String? = null
): ModelRequest()

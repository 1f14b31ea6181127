/*
 * Holds passenger and contact details for a redemption booking as a Gson-serialized body, with
 * traveler_infos nesting a list of TravelerInfoRequest objects.
 */
package com.prirezo.data.model.request.booking.redemption

import com.prirezo.data.model.request.ModelRequest

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so callers set only what they have; under Gson's default settings
 * null fields are left out of the JSON.
 */
data class PassengerInfoRequest(
        @SerializedName("number_of_profiles")
        val numberOfProfiles: Int? = null,
        @SerializedName("pin")
        val pin: String? = null,
        @SerializedName("pref_air_freq_number")
        val prefAirFreqNumber: String? = null,
        @SerializedName("contact_point_mobile_oc")
        val contactPointMobileOc: String? = null,
        @SerializedName("contact_point_mobile")
        val contactPointMobile: String? = null,
        @SerializedName("contact_point_email")
        val contactPointEmail: String? = null,
        @SerializedName("traveler_infos")
        val travelerInfos: List<TravelerInfoRequest>? = null
): ModelRequest()

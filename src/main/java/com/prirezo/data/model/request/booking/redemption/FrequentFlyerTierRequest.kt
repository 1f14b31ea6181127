/*
 * Carries a frequent flyer level and miles, both as strings, to be written as JSON under the
 * snake_case keys given by @SerializedName.
 */
package com.prirezo.data.model.request.booking.redemption

import com.prirezo.data.model.request.ModelRequest

import com.google.gson.annotations.SerializedName

data class FrequentFlyerTierRequest(
        @SerializedName("pref_air_freq_level")
        val prefAirFreqLevel: String? = null,
        @SerializedName("pref_air_freq_miles")
        val prefAirFreqMiles: String? = null
): ModelRequest()

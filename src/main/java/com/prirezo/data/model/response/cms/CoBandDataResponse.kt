/*
 * Represents one partner entry from JSON: its name, icon, description, registration link,
 * language, status and a from/to date range.
 */
package com.prirezo.data.model.response.cms

import com.prirezo.data.model.response.ModelResponse
import com.google.gson.annotations.SerializedName

/**
 * All eight properties default to null, so the class can be built with no arguments; the dates
 * stay as unparsed strings.
 */
data class CoBandDataResponse(
    @SerializedName("partner_name") val partnerName: String? = null,
    @SerializedName("icon_image") val iconImage: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("register_url") val registerUrl: String? = null,
    @SerializedName("language") val language: String? = null,
    @SerializedName("status") val status: Int? = null,
    @SerializedName("from_date") val fromDate: String? = null,
    @SerializedName("to_date") val toDate: String? = null
) : ModelResponse()

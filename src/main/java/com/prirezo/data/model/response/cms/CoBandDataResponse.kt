package com.prirezo.data.model.response.cms

import com.prirezo.data.model.response.ModelResponse
import jq.b_2

/**
 * Every field defaults to null. Status is a nullable Int, and dates stay as unparsed strings.
 */
data class CoBandDataResponse(
    @b_2("partner_name") val partnerName: String? = null,
    @b_2("icon_image") val iconImage: String? = null,
    @b_2("description") val description: String? = null,
    @b_2("register_url") val registerUrl: String? = null,
    @b_2("language") val language: String? = null,
    @b_2("status") val status: Int? = null,
    @b_2("from_date") val fromDate: String? = null,
    @b_2("to_date") val toDate: String? = null
) : ModelResponse()

package com.prirezo.data.model.response.booking.farerule

import com.prirezo.data.model.response.ModelResponse
import jq.b_2

/**
 * All fields are nullable strings with no defaults, so every one must be passed. Dates, status and
 * value stay unparsed.
 */
data class ServiceResponse(
    @b_2("star") val star: String?,
    @b_2("from_date") val fromDate: String?,
    @b_2("to_date") val toDate: String?,
    @b_2("underline") val underline: String?,
    @b_2("name") val name: String?,
    @b_2("icon") val icon: String?,
    @b_2("service_code") val serviceCode: String?,
    @b_2("channel_ref") val channelRef: String?,
    @b_2("value") val value: String?,
    @b_2("content") val content: String?,
    @b_2("status") val status: String?
) : ModelResponse()

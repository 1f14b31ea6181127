/*
 * Holds one fare-rule service entry as Gson reads it from JSON, one key per field;
 * ServiceResponseMapper copies it into the domain Service.
 */
package com.prirezo.data.model.response.booking.farerule

import com.prirezo.data.model.response.ModelResponse
import com.google.gson.annotations.SerializedName

/**
 * All eleven fields are nullable Strings with no defaults, so the dates, value and status stay
 * unparsed text and any of them may be null.
 */
data class ServiceResponse(
    @SerializedName("star") val star: String?,
    @SerializedName("from_date") val fromDate: String?,
    @SerializedName("to_date") val toDate: String?,
    @SerializedName("underline") val underline: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("icon") val icon: String?,
    @SerializedName("service_code") val serviceCode: String?,
    @SerializedName("channel_ref") val channelRef: String?,
    @SerializedName("value") val value: String?,
    @SerializedName("content") val content: String?,
    @SerializedName("status") val status: String?
) : ModelResponse()

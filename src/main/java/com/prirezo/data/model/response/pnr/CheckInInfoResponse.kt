/*
 * Gson-deserialized JSON model saying whether online check-in is allowed for a booking, with
 * reasons and an error code and message.
 */
package com.prirezo.data.model.response.pnr

import com.prirezo.data.model.response.ModelResponse
import com.google.gson.annotations.SerializedName

/**
 * The opening and closing times stay unparsed strings. The key opening_date_and_time lands in
 * openDateAndTime, and every field is nullable.
 */
data class CheckInInfoResponse(
    @SerializedName("is_online_checkin_allow") val isOnlineCheckInAllow: Boolean?,
    @SerializedName("reason") val reason: List<String>?,
    @SerializedName("closing_date_and_time") val closingDateAndTime: String?,
    @SerializedName("opening_date_and_time") val openDateAndTime: String?,
    @SerializedName("online_checkin_error_code") val onlineCheckInErrorCode: String?,
    @SerializedName("online_checkin_error_message") val onlineCheckInErrorMessage: String?
) : ModelResponse()

package com.prirezo.data.model.response.checkin

import com.prirezo.data.model.response.ModelResponse
import com.google.gson.annotations.SerializedName as JsonKey

/**
 * JSON keys mix PascalCase and snake_case ("checkin_note"), and every field may be null.
 */
data class CommonDataResponse(
    @JsonKey("ICI")
    val iciInfo: String?,
    @JsonKey("Note")
    val note: String?,
    @JsonKey("SeatBanner")
    val seatBanner: String?,
    @JsonKey("SeatBannerNote")
    val seatBannerNote: String?,
    @JsonKey("SendBoardingPassNote")
    val sendBoardingPassNote: String?,
    @JsonKey("checkin_note")
    val checkInNote: String?,
) : ModelResponse()

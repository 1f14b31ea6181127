/*
 * Gson model of the check-in common data block. Each field is read from the JSON key named in its
 * annotation.
 */
package com.prirezo.data.model.response.checkin

import com.prirezo.data.model.response.ModelResponse
import com.google.gson.annotations.SerializedName

/**
 * Most keys are PascalCase, but checkInNote is read from the snake_case key checkin_note.
 */
data class CommonDataResponse(
    @SerializedName("ICI")
    val iciInfo: String?,
    @SerializedName("Note")
    val note: String?,
    @SerializedName("SeatBanner")
    val seatBanner: String?,
    @SerializedName("SeatBannerNote")
    val seatBannerNote: String?,
    @SerializedName("SendBoardingPassNote")
    val sendBoardingPassNote: String?,
    @SerializedName("checkin_note")
    val checkInNote: String?,
) : ModelResponse()

/*
 * Gson-mapped pair of nullable code and message, with no payload.
 */
package com.prirezo.app.model.banner

import com.google.gson.annotations.SerializedName

data class PopUpMes(
        @SerializedName("code")
        val code: Int?,
        @SerializedName("message")
        val message: String?
)

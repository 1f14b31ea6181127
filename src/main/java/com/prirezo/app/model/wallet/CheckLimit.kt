/*
 * Gson maps a limit-check response onto these fields. Fields missing from the JSON stay null.
 */
package com.prirezo.app.model.wallet

import com.google.gson.annotations.SerializedName

data class CheckLimit(
    @SerializedName("code")
    val code: Int?,
    @SerializedName("data")
    val data: CheckLimitData?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("tokenExpired")
    val tokenExpired: Boolean?
)

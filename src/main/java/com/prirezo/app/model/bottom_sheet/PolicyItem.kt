/*
 * Wraps a policy response: a numeric code plus a nullable PolicyData payload.
 */
package com.prirezo.app.model.bottom_sheet

import com.google.gson.annotations.SerializedName

data class PolicyItem(
    @SerializedName("code")
    val code: Int?,
    @SerializedName("data")
    val data: PolicyData?
)

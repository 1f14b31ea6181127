/*
 * Response envelope for Gson: @SerializedName binds the JSON keys code, message and payload, and
 * any of them may be null.
 */
package com.prirezo.app.model.pointofsale

import com.google.gson.annotations.SerializedName

data class PointOfSaleItem(
    @field:SerializedName("code")
    val code: String?,
    @field:SerializedName("message")
    val message: String?,
    @field:SerializedName("payload")
    val payload: PointOfSaleItemData?
)

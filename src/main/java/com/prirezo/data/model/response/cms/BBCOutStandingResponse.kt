/*
 * Holds one outstanding-item record read from JSON, with each property bound by @SerializedName to
 * its snake_case key.
 */
package com.prirezo.data.model.response.cms

import com.prirezo.data.model.response.ModelResponse
import com.google.gson.annotations.SerializedName

/**
 * All seventeen properties are nullable and have no defaults, so direct construction must supply
 * every one of them. The date and timestamp fields stay as raw strings. point_of_sale reads the
 * key point_of_sale_code.
 */
data class BBCOutStandingResponse(
    @SerializedName("id") val id: String?,
    @SerializedName("language") val language: String?,
    @SerializedName("from_date") val fromDate: String?,
    @SerializedName("to_date") val toDate: String?,
    @SerializedName("point_of_sale_code") val point_of_sale: String?,
    @SerializedName("highlight_type") val highlightType: String?,
    @SerializedName("display_order") val displayOrder: Int?,
    @SerializedName("status") val status: Int?,
    @SerializedName("image") val image: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("screen_code") val screenCode: String?,
    @SerializedName("url") val url: String?,
    @SerializedName("created_by") val createdBy: String?,
    @SerializedName("updated_by") val updatedBy: String?,
    @SerializedName("created_at") val createdAt: String?,
    @SerializedName("updated_at") val updatedAt: String?
) : ModelResponse()

/*
 * Gson model of one promotion note: its text, function and language, a validity window given as
 * fromDate and toDate strings, an integer status, and audit fields for creation and update. Every
 * field is nullable, and the dates stay as raw strings without parsing.
 */
package com.prirezo.data.model.response.cms

import com.prirezo.data.model.response.ModelResponse
import com.google.gson.annotations.SerializedName

data class PromotionNoteResponse(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("function")
    val function: String? = null,
    @SerializedName("promotion_note")
    val promotionNote: String? = null,
    @SerializedName("language")
    val language: String? = null,
    @SerializedName("from_date")
    val fromDate: String? = null,
    @SerializedName("to_date")
    val toDate: String? = null,
    @SerializedName("status")
    val status: Int? = null,
    @SerializedName("created_by")
    val createdBy: String? = null,
    @SerializedName("created_at")
    val createdAt: String? = null,
    @SerializedName("updated_by")
    val updatedBy: String? = null,
    @SerializedName("updated_at")
    val updatedAt: String? = null
) : ModelResponse()

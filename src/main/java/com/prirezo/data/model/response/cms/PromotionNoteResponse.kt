package com.prirezo.data.model.response.cms

import com.prirezo.data.model.response.ModelResponse
import jq.b_2

/**
 * Dates stay raw strings and status stays a nullable Int. Nothing here parses or range-checks
 * them, so callers must handle null or malformed values.
 */
data class PromotionNoteResponse(
    @b_2("id")
    val id: String? = null,
    @b_2("function")
    val function: String? = null,
    @b_2("promotion_note")
    val promotionNote: String? = null,
    @b_2("language")
    val language: String? = null,
    @b_2("from_date")
    val fromDate: String? = null,
    @b_2("to_date")
    val toDate: String? = null,
    @b_2("status")
    val status: Int? = null,
    @b_2("created_by")
    val createdBy: String? = null,
    @b_2("created_at")
    val createdAt: String? = null,
    @b_2("updated_by")
    val updatedBy: String? = null,
    @b_2("updated_at")
    val updatedAt: String? = null
) : ModelResponse()

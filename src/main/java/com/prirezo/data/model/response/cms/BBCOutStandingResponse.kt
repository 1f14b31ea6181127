package com.prirezo.data.model.response.cms

import com.prirezo.data.model.response.ModelResponse
import jq.b_2

/**
 * No field has a default, so direct construction must pass every argument. All are nullable, and
 * dates stay as unparsed strings.
 */
data class BBCOutStandingResponse(
    @b_2("id") val id: String?,
    @b_2("language") val language: String?,
    @b_2("from_date") val fromDate: String?,
    @b_2("to_date") val toDate: String?,
    @b_2("point_of_sale_code") val point_of_sale: String?,
    @b_2("highlight_type") val highlightType: String?,
    @b_2("display_order") val displayOrder: Int?,
    @b_2("status") val status: Int?,
    @b_2("image") val image: String?,
    @b_2("title") val title: String?,
    @b_2("description") val description: String?,
    @b_2("screen_code") val screenCode: String?,
    @b_2("url") val url: String?,
    @b_2("created_by") val createdBy: String?,
    @b_2("updated_by") val updatedBy: String?,
    @b_2("created_at") val createdAt: String?,
    @b_2("updated_at") val updatedAt: String?
) : ModelResponse()

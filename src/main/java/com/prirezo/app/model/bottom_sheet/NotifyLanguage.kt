package com.prirezo.app.model.bottom_sheet

import jq.b_2

/**
 * Timestamps stay raw strings; support is nullable, so null differs from false.
 */
data class NotifyLanguage(
    @field:b_2("code")
    val code: String?,
    @field:b_2("created_at")
    val createdAt: String?,
    @field:b_2("id")
    val id: String?,
    @field:b_2("name")
    val name: String?,
    @field:b_2("name_en")
    val nameEn: String?,
    @field:b_2("support")
    val support: Boolean?,
    @field:b_2("updated_at")
    val updatedAt: String?
)

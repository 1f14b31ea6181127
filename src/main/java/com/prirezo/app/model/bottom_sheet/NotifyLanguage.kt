/*
 * Gson fills this language record from JSON, and every property is nullable, so an absent key
 * leaves it null.
 */
package com.prirezo.app.model.bottom_sheet

import com.google.gson.annotations.SerializedName

/**
 * Dates stay raw strings, and support can be null as well as true or false.
 */
data class NotifyLanguage(
    @field:SerializedName("code")
    val code: String?,
    @field:SerializedName("created_at")
    val createdAt: String?,
    @field:SerializedName("id")
    val id: String?,
    @field:SerializedName("name")
    val name: String?,
    @field:SerializedName("name_en")
    val nameEn: String?,
    @field:SerializedName("support")
    val support: Boolean?,
    @field:SerializedName("updated_at")
    val updatedAt: String?
)

/*
 * Gson model for an FAQ category, with its title, status, language code and a nested
 * FaqDetailLanguage.
 */
package com.prirezo.app.model.bottom_sheet

import com.google.gson.annotations.SerializedName

/**
 * displayOrder is the only numeric field and can be null, so any sort on it must decide where null
 * entries go.
 */
data class FaqDetailCategory(
    @SerializedName("createdAt")
    val createdAt: String?,
    @SerializedName("creatorId")
    val creatorId: String?,
    @SerializedName("displayOrder")
    val displayOrder: Int?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("language")
    val language: FaqDetailLanguage?,
    @SerializedName("languageCode")
    val languageCode: String?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("updatedAt")
    val updatedAt: String?,
    @SerializedName("updaterId")
    val updaterId: String?
)

/*
 * Describes a single FAQ entry as Gson reads it from JSON, with its title, ordering, status,
 * language and audit fields.
 */
package com.prirezo.app.model.bottom_sheet

import com.google.gson.annotations.SerializedName

data class FaqListDataX(
    @SerializedName("createdAt")
    val createdAt: String?,
    @SerializedName("creatorId")
    val creatorId: String?,
    @SerializedName("displayOrder")
    val displayOrder: Int?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("language")
    val language: FaqListLanguage?,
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

/*
 * Gson model for a single contact entry, used as the element type of ContactData's list, with a
 * nested ContactLanguage.
 */
package com.prirezo.app.model.bottom_sheet

import com.google.gson.annotations.SerializedName

/**
 * Every property maps to the JSON key of the same name and is nullable, so a key missing from the
 * response leaves null; timestamps are kept as raw strings.
 */
data class ContactDataX(
    @SerializedName("content")
    val content: String?,
    @SerializedName("createdAt")
    val createdAt: String?,
    @SerializedName("creatorId")
    val creatorId: String?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("language")
    val language: ContactLanguage?,
    @SerializedName("languageId")
    val languageId: String?,
    @SerializedName("localContent")
    val localContent: String?,
    @SerializedName("reasonRefuse")
    val reasonRefuse: String?,
    @SerializedName("rootId")
    val rootId: String?,
    @SerializedName("statusReq")
    val statusReq: String?,
    @SerializedName("thumbnail")
    val thumbnail: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("updatedAt")
    val updatedAt: String?,
    @SerializedName("updaterId")
    val updaterId: String?
)

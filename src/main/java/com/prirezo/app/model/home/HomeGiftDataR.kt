/*
 * One gift record as Gson reads it from JSON. The creator, customer type, language and updater
 * come both as nested objects and as separate id strings, and nothing here checks that the two
 * agree. The start, end, created and updated times stay raw strings, with no date parsing.
 */
package com.prirezo.app.model.home

import com.google.gson.annotations.SerializedName

/**
 * The generated equals and hashCode cover all 22 fields. displayOrder is an Int while linkOrder is
 * a String, so Gson needs a JSON number for displayOrder and throws JsonSyntaxException on
 * non-numeric text.
 */
data class HomeGiftDataR(
    @SerializedName("createdAt")
    val createdAt: String?,
    @SerializedName("creator")
    val creator: HomeGiftCreator?,
    @SerializedName("creatorId")
    val creatorId: String?,
    @SerializedName("customerType")
    val customerType: HomeGiftCustomerType?,
    @SerializedName("customerTypeId")
    val customerTypeId: String?,
    @SerializedName("des")
    val des: String?,
    @SerializedName("displayOrder")
    val displayOrder: Int?,
    @SerializedName("endTime")
    val endTime: String?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("language")
    val language: HomeGiftLanguage?,
    @SerializedName("languageId")
    val languageId: String?,
    @SerializedName("linkOrder")
    val linkOrder: String?,
    @SerializedName("rootId")
    val rootId: String?,
    @SerializedName("startTime")
    val startTime: String?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("statusReq")
    val statusReq: String?,
    @SerializedName("thumbnail")
    val thumbnail: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("updatedAt")
    val updatedAt: String?,
    @SerializedName("updater")
    val updater: HomeGiftUpdater?,
    @SerializedName("updaterId")
    val updaterId: String?
)

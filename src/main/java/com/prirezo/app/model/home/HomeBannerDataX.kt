package com.prirezo.app.model.home

import com.google.gson.annotations.SerializedName

/**
 * One home slider banner. Every field is nullable, so callers must handle null for any of them.
 * Times and ids stay as raw strings.
 */
data class HomeBannerDataX(
    @SerializedName("createdAt")
    val createdAt: String?,
    @SerializedName("creatorId")
    val creatorId: String?,
    @SerializedName("customerType")
    val customerType: List<HomeBannerCustomerType>?,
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
    val language: HomeBannerLanguage?,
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
    @SerializedName("updaterId")
    val updaterId: String?
)

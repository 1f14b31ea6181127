/*
 * Holds one policy record decoded by Gson, whose SerializedName annotations bind each JSON key to
 * a property. Any key may be missing, so every property is nullable. Times, status and ids stay
 * raw strings for callers to interpret.
 */
package com.prirezo.app.model.bottom_sheet

import com.google.gson.annotations.SerializedName

/**
 * The customerType list and each of its elements may be null, so readers must guard both levels;
 * displayOrder is the only numeric field.
 */
data class PolicyDataX(
    @SerializedName("createdAt")
    val createdAt: String?,
    @SerializedName("creatorId")
    val creatorId: String?,
    @SerializedName("customerType")
    val customerType: List<PolicyCustomerType?>?,
    @SerializedName("customerTypeCode")
    val customerTypeCode: String?,
    @SerializedName("des")
    val des: String?,
    @SerializedName("displayOrder")
    val displayOrder: Int?,
    @SerializedName("endTime")
    val endTime: String?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("language")
    val language: PolicyLanguage?,
    @SerializedName("languageCode")
    val languageCode: String?,
    @SerializedName("reasonRefuse")
    val reasonRefuse: String?,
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

/*
 * Holds one holiday record that Gson builds from JSON, matching each property to the key named in
 * its @SerializedName. Every property is nullable, so a key missing from the JSON leaves that
 * property null instead of failing. The record carries two nested types: a list of
 * HomeHolidayCustomerType and a single HomeHolidayLanguage object. Every timestamp stays the raw
 * JSON string and is never parsed here.
 */
package com.prirezo.app.model.home

import com.google.gson.annotations.SerializedName

/**
 * Only displayOrder is numeric; linkOrder arrives as a string, so comparing or sorting it gives
 * text order, not number order.
 */
data class HomeHolidayDataX(
    @SerializedName("createdAt")
    val createdAt: String?,
    @SerializedName("creatorId")
    val creatorId: String?,
    @SerializedName("customerType")
    val customerType: List<HomeHolidayCustomerType>?,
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
    val language: HomeHolidayLanguage?,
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
    val updaterId: String?,
)

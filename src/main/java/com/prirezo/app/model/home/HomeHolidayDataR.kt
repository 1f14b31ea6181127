/*
 * Gson fills one record from JSON, including nested creator, customer type, language and updater
 * objects alongside their separate id strings. Every field is nullable, so a key absent from the
 * response is left null. Times and status values stay raw strings, so any date parsing or status
 * checks happen wherever these are read.
 */
package com.prirezo.app.model.home

import com.google.gson.annotations.SerializedName

/**
 * displayOrder is read as an Int while linkOrder stays a String, so a non-numeric displayOrder
 * value makes Gson throw during parsing.
 */
data class HomeHolidayDataR(
    @SerializedName("createdAt")
    val createdAt: String?,
    @SerializedName("creator")
    val creator: HomeHolidayCreator?,
    @SerializedName("creatorId")
    val creatorId: String?,
    @SerializedName("customerType")
    val customerType: HomeHolidayCustomerType?,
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
    @SerializedName("updater")
    val updater: HomeHolidayUpdater?,
    @SerializedName("updaterId")
    val updaterId: String?
)

/*
 * Holds one outstanding entry as Gson reads it, with every field nullable so a missing JSON key
 * leaves null rather than failing.
 */
package com.prirezo.app.model.home

import com.google.gson.annotations.SerializedName

/**
 * Times and ids stay raw strings, so any date parsing or sorting by displayOrder is left to
 * callers; language nests a HomeOutstandingLanguage, with languageId as a separate string.
 */
data class HomeOutstandingDataX(
    @SerializedName("arriveCode")
    val arriveCode: String?,
    @SerializedName("createdAt")
    val createdAt: String?,
    @SerializedName("creatorId")
    val creatorId: String?,
    @SerializedName("departCode")
    val departCode: String?,
    @SerializedName("destination")
    val destination: String?,
    @SerializedName("displayOrder")
    val displayOrder: Int?,
    @SerializedName("endTime")
    val endTime: String?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("language")
    val language: HomeOutstandingLanguage?,
    @SerializedName("languageId")
    val languageId: String?,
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
    @SerializedName("type")
    val type: String?,
    @SerializedName("updatedAt")
    val updatedAt: String?,
    @SerializedName("updaterId")
    val updaterId: String?
)

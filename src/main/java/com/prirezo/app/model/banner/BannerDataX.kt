/*
 * Describes one entry in BannerData's list, with every JSON key bound through @SerializedName so
 * Kotlin names can change without breaking parsing. All twenty-one fields are nullable, so any key
 * missing from the JSON is simply left null.
 */
package com.prirezo.app.model.banner

import com.google.gson.annotations.SerializedName

/**
 * customerPopup and customerType are typed Any?, so Gson fills them with its generic form of
 * whatever JSON arrives (String, Double, Boolean, map or list), and callers must check the type
 * before use; timestamps stay raw strings.
 */
data class BannerDataX(
        @SerializedName("createdAt")
        val createdAt: String?,
        @SerializedName("creatorId")
        val creatorId: String?,
        @SerializedName("customerPopup")
        val customerPopup: Any?,
        @SerializedName("customerType")
        val customerType: Any?,
        @SerializedName("endTime")
        val endTime: String?,
        @SerializedName("fileLink")
        val fileLink: String?,
        @SerializedName("id")
        val id: String?,
        @SerializedName("language")
        val language: BannerLanguage?,
        @SerializedName("languageCode")
        val languageCode: String?,
        @SerializedName("link")
        val link: String?,
        @SerializedName("linkType")
        val linkType: String?,
        @SerializedName("popupType")
        val popupType: String?,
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
        @SerializedName("type")
        val type: String?,
        @SerializedName("updatedAt")
        val updatedAt: String?,
        @SerializedName("updaterId")
        val updaterId: String?
)

package com.prirezo.app.model.banner

import jq.b_2

/**
 * Every field is nullable. customerPopup and customerType are typed Any?, so callers must check
 * the type before use. startTime, endTime and the timestamps stay unparsed strings.
 */
data class BannerDataX(
        @b_2("createdAt")
        val createdAt: String?,
        @b_2("creatorId")
        val creatorId: String?,
        @b_2("customerPopup")
        val customerPopup: Any?,
        @b_2("customerType")
        val customerType: Any?,
        @b_2("endTime")
        val endTime: String?,
        @b_2("fileLink")
        val fileLink: String?,
        @b_2("id")
        val id: String?,
        @b_2("language")
        val language: BannerLanguage?,
        @b_2("languageCode")
        val languageCode: String?,
        @b_2("link")
        val link: String?,
        @b_2("linkType")
        val linkType: String?,
        @b_2("popupType")
        val popupType: String?,
        @b_2("reasonRefuse")
        val reasonRefuse: String?,
        @b_2("rootId")
        val rootId: String?,
        @b_2("startTime")
        val startTime: String?,
        @b_2("status")
        val status: String?,
        @b_2("statusReq")
        val statusReq: String?,
        @b_2("thumbnail")
        val thumbnail: String?,
        @b_2("type")
        val type: String?,
        @b_2("updatedAt")
        val updatedAt: String?,
        @b_2("updaterId")
        val updaterId: String?
)

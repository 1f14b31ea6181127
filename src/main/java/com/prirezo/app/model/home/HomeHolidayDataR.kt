package com.prirezo.app.model.home

import jq.b_2

/**
 * Times stay unparsed strings, and every field is nullable. Nested objects sit beside their ids,
 * such as customerType and customerTypeId. Nothing here keeps a pair consistent, so either one may
 * be null alone.
 */
data class HomeHolidayDataR(
    @b_2("createdAt")
    val createdAt: String?,
    @b_2("creator")
    val creator: HomeHolidayCreator?,
    @b_2("creatorId")
    val creatorId: String?,
    @b_2("customerType")
    val customerType: HomeHolidayCustomerType?,
    @b_2("customerTypeId")
    val customerTypeId: String?,
    @b_2("des")
    val des: String?,
    @b_2("displayOrder")
    val displayOrder: Int?,
    @b_2("endTime")
    val endTime: String?,
    @b_2("id")
    val id: String?,
    @b_2("language")
    val language: HomeHolidayLanguage?,
    @b_2("languageId")
    val languageId: String?,
    @b_2("linkOrder")
    val linkOrder: String?,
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
    @b_2("title")
    val title: String?,
    @b_2("type")
    val type: String?,
    @b_2("updatedAt")
    val updatedAt: String?,
    @b_2("updater")
    val updater: HomeHolidayUpdater?,
    @b_2("updaterId")
    val updaterId: String?
)

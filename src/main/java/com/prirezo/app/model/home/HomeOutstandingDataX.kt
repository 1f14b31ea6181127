package com.prirezo.app.model.home

import jq.b_2

/**
 * Every field is nullable, including displayOrder, so sorting by it needs a rule for null entries.
 * Times and dates stay as unparsed strings, so nothing here checks their format.
 */
data class HomeOutstandingDataX(
    @b_2("arriveCode")
    val arriveCode: String?,
    @b_2("createdAt")
    val createdAt: String?,
    @b_2("creatorId")
    val creatorId: String?,
    @b_2("departCode")
    val departCode: String?,
    @b_2("destination")
    val destination: String?,
    @b_2("displayOrder")
    val displayOrder: Int?,
    @b_2("endTime")
    val endTime: String?,
    @b_2("id")
    val id: String?,
    @b_2("language")
    val language: HomeOutstandingLanguage?,
    @b_2("languageId")
    val languageId: String?,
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

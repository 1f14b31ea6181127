package com.prirezo.app.model.bottom_sheet

import jq.b_2

/**
 * All fourteen fields are nullable, so language and languageId can each be null on their own. As a
 * data class, equality compares every field.
 */
data class ContactDataX(
    @b_2("content")
    val content: String?,
    @b_2("createdAt")
    val createdAt: String?,
    @b_2("creatorId")
    val creatorId: String?,
    @b_2("id")
    val id: String?,
    @b_2("language")
    val language: ContactLanguage?,
    @b_2("languageId")
    val languageId: String?,
    @b_2("localContent")
    val localContent: String?,
    @b_2("reasonRefuse")
    val reasonRefuse: String?,
    @b_2("rootId")
    val rootId: String?,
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

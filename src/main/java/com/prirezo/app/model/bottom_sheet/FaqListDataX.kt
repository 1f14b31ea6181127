package com.prirezo.app.model.bottom_sheet

import jq.b_2

/**
 * Every field is nullable, including displayOrder and language, so readers must handle null for
 * each one.
 */
data class FaqListDataX(
    @b_2("createdAt")
    val createdAt: String?,
    @b_2("creatorId")
    val creatorId: String?,
    @b_2("displayOrder")
    val displayOrder: Int?,
    @b_2("id")
    val id: String?,
    @b_2("language")
    val language: FaqListLanguage?,
    @b_2("languageCode")
    val languageCode: String?,
    @b_2("status")
    val status: String?,
    @b_2("title")
    val title: String?,
    @b_2("updatedAt")
    val updatedAt: String?,
    @b_2("updaterId")
    val updaterId: String?
)

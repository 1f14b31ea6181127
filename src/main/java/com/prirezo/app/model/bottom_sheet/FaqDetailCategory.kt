package com.prirezo.app.model.bottom_sheet

import jq.b_2

/**
 * displayOrder is a nullable Int, so any sorting by it must decide where the null entries go.
 */
data class FaqDetailCategory(
    @b_2("createdAt")
    val createdAt: String?,
    @b_2("creatorId")
    val creatorId: String?,
    @b_2("displayOrder")
    val displayOrder: Int?,
    @b_2("id")
    val id: String?,
    @b_2("language")
    val language: FaqDetailLanguage?,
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

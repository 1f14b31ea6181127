package com.prirezo.app.model.bottom_sheet

import jq.b_2

/**
 * Only customerType is non-nullable; every other field may be null. The language field takes
 * FaqDetailLanguageX, not FaqDetailLanguage, and data class equality checks the type, so the two
 * never compare equal.
 */
data class FaqDetailDataX(
    @b_2("answer")
    val answer: String?,
    @b_2("createdAt")
    val createdAt: String?,
    @b_2("creatorId")
    val creatorId: String?,
    @b_2("customerType")
    val customerType: List<FaqDetailCustomerType>,
    @b_2("customerTypeCode")
    val customerTypeCode: String?,
    @b_2("displayOrder")
    val displayOrder: Int?,
    @b_2("faqCategory")
    val faqCategory: FaqDetailCategory?,
    @b_2("faqCategoryId")
    val faqCategoryId: String?,
    @b_2("id")
    val id: String?,
    @b_2("language")
    val language: FaqDetailLanguageX?,
    @b_2("languageCode")
    val languageCode: String?,
    @b_2("question")
    val question: String?,
    @b_2("reasonRefuse")
    val reasonRefuse: String?,
    @b_2("rootId")
    val rootId: String?,
    @b_2("status")
    val status: String?,
    @b_2("statusReq")
    val statusReq: String?,
    @b_2("type")
    val type: String?,
    @b_2("updatedAt")
    val updatedAt: String?,
    @b_2("updaterId")
    val updaterId: String?
)

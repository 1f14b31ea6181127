/*
 * Gson model of a single FAQ entry, with question and answer text, category, language, customer
 * types, display order, review status and audit fields, each read from the JSON key of the same
 * name.
 */
package com.prirezo.app.model.bottom_sheet

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable except customerType, so code reading any other field must handle a
 * key that is absent from the response; the nested objects are decoded into FaqDetailCategory and
 * FaqDetailLanguageX.
 */
data class FaqDetailDataX(
    @SerializedName("answer")
    val answer: String?,
    @SerializedName("createdAt")
    val createdAt: String?,
    @SerializedName("creatorId")
    val creatorId: String?,
    @SerializedName("customerType")
    val customerType: List<FaqDetailCustomerType>,
    @SerializedName("customerTypeCode")
    val customerTypeCode: String?,
    @SerializedName("displayOrder")
    val displayOrder: Int?,
    @SerializedName("faqCategory")
    val faqCategory: FaqDetailCategory?,
    @SerializedName("faqCategoryId")
    val faqCategoryId: String?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("language")
    val language: FaqDetailLanguageX?,
    @SerializedName("languageCode")
    val languageCode: String?,
    @SerializedName("question")
    val question: String?,
    @SerializedName("reasonRefuse")
    val reasonRefuse: String?,
    @SerializedName("rootId")
    val rootId: String?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("statusReq")
    val statusReq: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("updatedAt")
    val updatedAt: String?,
    @SerializedName("updaterId")
    val updaterId: String?
)

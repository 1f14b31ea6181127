package com.prirezo.app.model.bottom_sheet

import jq.b_2

/**
 * Every property is nullable with no default, so readers must handle null. Times stay as strings,
 * displayOrder is the only number, and customerType's elements may be null.
 */
data class PolicyDataX(
    @b_2("createdAt")
    val createdAt: String?,
    @b_2("creatorId")
    val creatorId: String?,
    @b_2("customerType")
    val customerType: List<PolicyCustomerType?>?,
    @b_2("customerTypeCode")
    val customerTypeCode: String?,
    @b_2("des")
    val des: String?,
    @b_2("displayOrder")
    val displayOrder: Int?,
    @b_2("endTime")
    val endTime: String?,
    @b_2("id")
    val id: String?,
    @b_2("language")
    val language: PolicyLanguage?,
    @b_2("languageCode")
    val languageCode: String?,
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
    @b_2("title")
    val title: String?,
    @b_2("type")
    val type: String?,
    @b_2("updatedAt")
    val updatedAt: String?,
    @b_2("updaterId")
    val updaterId: String?
)

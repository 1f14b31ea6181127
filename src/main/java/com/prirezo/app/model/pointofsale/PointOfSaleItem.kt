package com.prirezo.app.model.pointofsale

import jq.b_2

/**
 * No defaults here: code, message and payload must each be passed, even as null.
 */
data class PointOfSaleItem(
    @field:b_2("code")
    val code: String?,
    @field:b_2("message")
    val message: String?,
    @field:b_2("payload")
    val payload: PointOfSaleItemData?
)

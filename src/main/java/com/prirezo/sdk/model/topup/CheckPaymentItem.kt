/*
 * Data class holding a transaction's id, status, point type and point count.
 */
package com.prirezo.sdk.model.topup

import app.base.BaseItem

data class CheckPaymentItem(
    private val transactionId: String? = null,
    val transactionStatus: String? = null,
    val pointType: String? = null,
    val points: Int? = null
) : BaseItem()

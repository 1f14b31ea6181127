/*
 * Presentation item carrying a payment's transaction id, reference and payment link.
 */
package com.prirezo.sdk.model.topup

import app.base.BaseItem

data class BuyPointPaymentItem(
    val transactionId: String? = null,
    private val transactionRef: String? = null,
    val paymentLink: String? = null
) : BaseItem()

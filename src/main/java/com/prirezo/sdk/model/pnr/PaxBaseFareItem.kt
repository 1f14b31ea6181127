/*
 * Parcelable base fare for one passenger type. Its three Int amounts are private, so only the
 * constructor sets them and code outside the class cannot read them back.
 */
package com.prirezo.sdk.model.pnr

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import app.base.BaseItem

@Parcelize
data class PaxBaseFareItem(
    val paxType: String? = null,
    val paxBaseFareAmount: Double? = null,
    val currencyCode: String? = null,
    private val totalAmount: Int? = null,
    private val baseFareDiscount: Int? = null,
    private val baseFareAmount: Int? = null
) : BaseItem(), Parcelable

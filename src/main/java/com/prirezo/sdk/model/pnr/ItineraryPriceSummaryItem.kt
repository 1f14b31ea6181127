/*
 * Parcelable price summary for presentation: passenger counts and fare amounts per adult, child
 * and infant, plus taxes, surcharges, VAT, total, exchange prices and promotion.
 */
package com.prirezo.sdk.model.pnr

import android.os.Parcelable
import app.base.BaseItem
import com.prirezo.sdk.model.ancillary.ExchangePriceItem
import com.prirezo.sdk.model.ancillary.TaxItem
import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable and has no default, so each must be passed explicitly.
 */
@Parcelize
data class ItineraryPriceSummaryItem(
    val surcharge: List<TaxItem>?,
    val numberOfInfant: Int?,
    val infantFareAmount: Double?,
    val tax: List<TaxItem>?,
    val vat: TaxItem?,
    val numberOfAdult: Int?,
    val numberOfChildren: Int?,
    val adultFareAmount: Double?,
    val childrenFareAmount: Double?,
    val currencyCode: String?,
    val totalAmount: Double?,
    val exchangePrices: ExchangePriceItem?,
    val promotion: PromotionItem?,
) : BaseItem(), Parcelable

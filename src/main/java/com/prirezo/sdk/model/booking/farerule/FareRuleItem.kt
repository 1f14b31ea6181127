/*
 * Describes one selectable fare option, with its services, marketing note, fare amounts, currency,
 * sort order and seat availability, as a parcelable item.
 */
package com.prirezo.sdk.model.booking.farerule

import android.os.Parcelable

import app.base.BaseItem

import kotlinx.parcelize.Parcelize

/**
 * The generated Parcelable code writes every constructor property, so each new field needs a
 * parcelable type; seatAvailablity and decimalPlace default to 0 rather than null.
 */
@Parcelize
data class FareRuleItem(
    var service: List<ServiceItem>? = null,
    val marketingNote: MarketingNoteItem? = null,
    var fareType: String? = null,
    var fareTypeReFormat: String? = null,
    var isSelect: Boolean = false,
    var appliedFare: Double? = null,
    var displayFare: Double? = null,
    var fareTypeName: String? = null,
    var sttSort: Int? = null,
    var currencyCode: String? = null,
    var airBoundId: String? = null,
    var seatAvailablity: Int? = 0,
    var displayTotalAmount: Double? = null,
    var appFeature: String? = null,
    var totalExchangeFare: Double? = null,
    var decimalPlace: Int? = 0,
) : BaseItem(), Parcelable {

}

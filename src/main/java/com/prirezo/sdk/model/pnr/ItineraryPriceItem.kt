/*
 * Parcelable price breakdown for one itinerary entry, holding fare amounts, taxes and surcharges
 * with segment and passenger ids. Only paxType, baseFare, currencyCode and flightSegmentGroupId
 * are public; all fields default to null.
 */
package com.prirezo.sdk.model.pnr

import android.os.Parcelable
import app.base.BaseItem
import com.prirezo.sdk.model.ancillary.TaxItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class ItineraryPriceItem(
    private val surcharge: List<SurchargeItem>? = null,
    val paxType: String? = null,
    private val fareAmount: Double? = null,
    val baseFare: Double? = null,
    private val taxes: List<TaxItem>? = null,
    private val segmentId: String? = null,
    private val paxId: String? = null,
    val currencyCode: String? = null,
    private val appliedFare: Double? = null,
    val flightSegmentGroupId: String? = null
) : BaseItem(), Parcelable

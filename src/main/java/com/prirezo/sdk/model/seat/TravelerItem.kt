/*
 * Holds one traveler's seat data for the presentation layer. It is parcelable so it can travel in
 * Android bundles, and isBought defaults to false.
 */
package com.prirezo.sdk.model.seat

import android.os.Parcelable

import com.prirezo.sdk.model.seat.seatmap.SeatType

import app.base.BaseItem

import kotlinx.parcelize.Parcelize

@Parcelize
data class TravelerItem(
    val id: String? = null,
    val prices: List<PriceItem>? = null,
    val seatAvailabilityStatus: String? = null,
    val seatType: SeatType? = null,
    val isBought: Boolean = false
) : BaseItem(), Parcelable

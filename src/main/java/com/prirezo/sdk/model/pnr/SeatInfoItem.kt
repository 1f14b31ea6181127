/*
 * Seat assignment per segment as a parcelable data class; isBought defaults to true when not
 * given.
 */
package com.prirezo.sdk.model.pnr

import android.os.Parcelable
import app.base.BaseItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class SeatInfoItem(
    val segmentId: String? = null,
    val seatNumber: String? = null,
    val isBought: Boolean = true
) :BaseItem(), Parcelable

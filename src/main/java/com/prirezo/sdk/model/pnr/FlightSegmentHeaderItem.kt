/*
 * Parcelable list item holding an optional stop count and an optional total duration that is
 * already formatted as text.
 */
package com.prirezo.sdk.model.pnr

import android.os.Parcelable

import app.base.BaseItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class FlightSegmentHeaderItem(
        val totalStop: Int? = null,
        val totalDurationInString: String? = null)
    : BaseItem(), Parcelable

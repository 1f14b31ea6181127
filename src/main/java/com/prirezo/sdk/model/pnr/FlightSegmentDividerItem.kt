/*
 * Parcelable list item holding an optional stop location code and an optional stop duration, both
 * null by default.
 */
package com.prirezo.sdk.model.pnr

import android.os.Parcelable

import app.base.BaseItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class FlightSegmentDividerItem(
        private val stopLocationCode: String? = null,
        val stopDuration: Long? = null): BaseItem(), Parcelable

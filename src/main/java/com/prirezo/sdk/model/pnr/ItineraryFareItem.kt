/*
 * Parcelable fare total for one passenger type, with its currency and passenger count; every field
 * is private, nullable and defaults to null.
 */
package com.prirezo.sdk.model.pnr

import android.os.Parcelable
import app.base.BaseItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class ItineraryFareItem(
    private val paxType: String? = null,
    private val currency: String? = null,
    private val totalAmount: Double? = null,
    private val paxCount: Int? = null
) : BaseItem(), Parcelable

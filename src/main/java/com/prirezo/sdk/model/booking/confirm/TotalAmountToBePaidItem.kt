/*
 * Holds a booking's total amount due, its per-guest breakdown and its currency as a parcelable
 * item.
 */
package com.prirezo.sdk.model.booking.confirm

import android.os.Parcelable

import app.base.BaseItem

import kotlinx.parcelize.Parcelize

@Parcelize
data class TotalAmountToBePaidItem(
        val amount: Double? = null,
        val guestAmount: List<GuestAmountItem>? = null,
        val currency: String? = null) : BaseItem(), Parcelable

package com.prirezo.sdk.model.ancillary.v2

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

import app.base.BaseItem

/**
 * Model for AncillaryServiceItem2
 */
@Keep
@Parcelize
data class AncillaryServiceItem2(
        val baseBaggage: Int = 0,
        val ancillarySaleableItems: List<AncillarySaleableItem2>? = null,
        val decimalPlace: Int? = null
) : BaseItem(), Parcelable

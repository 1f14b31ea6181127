package com.prirezo.sdk.model.ancillary.v2

import android.os.Parcelable

import androidx.annotation.Keep

import com.prirezo.sdk.model.ancillary.FeeInformationItem

import kotlinx.parcelize.Parcelize

import app.base.BaseItem

/**
 * Model for FlightItem
 */
@Keep
@Parcelize
data class FlightItem(
        val serviceId: String? = null,
        val typeSegment: String? = null,
        val originCode: String? = null,
        val destinationCode: String? = null,
        val originTime: String? = null,
        val groupSegmentId: String? = null,
        val segmentId: String? = null,
        val feeInformation: List<FeeInformationItem>? = null,
        val freeAllowance: Int? = null
) : BaseItem(), Parcelable

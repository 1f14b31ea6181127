/*
 * Carries a remembered fare choice (class, fare type, flight group and its fare rules) as nullable
 * fields, parcelable for Android bundles.
 */
package com.prirezo.sdk.model.booking

import android.os.Parcelable

import com.prirezo.sdk.model.booking.farerule.FareRuleItem

import app.base.BaseItem

import kotlinx.parcelize.Parcelize

@Parcelize
data class RememberSelectItem(
    val classType: String? = null,
    val fareType: String? = null,
    val flightGroupId: String? = null,
    val fareRuleItem: FareRuleItem? = null,
    val lstFareRule: List<FareRuleItem>? = null
) : BaseItem(), Parcelable

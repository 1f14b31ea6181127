/*
 * Parcelable presentation holder for fare rules and their appendix; the private route, itinerary,
 * language and booking class fields are still parcelled and compared by equals.
 */
package com.prirezo.sdk.model.booking.farerule

import android.os.Parcelable
import app.base.BaseItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class FareRuleRootItem(
        val fareRules: List<FareRuleItem>? = null,
        val appendix: AppendixItem? = null,
        private val origin: String? = null,
        private val destination: String? = null,
        private val typeItinerary: String? = null,
        private val language: String? = null,
        private var bookingClass: String? = null
) : BaseItem(), Parcelable

/*
 * Describes one flight search: trip type, passenger counts, legs, booking lookup fields, session,
 * currency and captcha data. A companion invoke builds one from counts and the focused leg. Two
 * read-only helpers inspect the legs to classify the route and to find the first departure's group
 * code.
 */
package com.prirezo.sdk.model.booking

import android.os.Parcelable

import app.base.BaseItem

import kotlinx.parcelize.Parcelize

/**
 * The var fields can be set after construction; userType defaults to 1 and everything else
 * defaults to null.
 */
@Parcelize
data class SearchItem(
    var userType: Int = 1,
    val tripType: String? = null,
    val adult: Int? = null,
    val children: Int? = null,
    val infant: Int? = null,
    var focusedOdIndex: Int? = null,
    val promotionCode: String? = null,
    val originsDestinations: List<OriginsDestinationsItem>? = null,
    val pnrCode: String? = null,
    val lastName: String? = null,
    val sessionId: String? = null,
    var bbcToken: String? = null,
    var currencyCode: String? = null,
    var selectedBoundId: String? = null,
    var tabType: String? = null,
    var captchaId: String? = null,
    var captchaAnswer: String? = null
) : BaseItem(), Parcelable {
    /**
     * Any field that invoke does not take keeps its default, so userType is 1 and the session,
     * captcha and lookup fields are null.
     */
    companion object {
        /** A search named by passenger counts and the focused leg, as the search form builds it. */
        operator fun invoke(
            tripType: String?, adultCount: Int?, childCount: Int?, infantCount: Int?, segmentIndex: Int?,
            promotionCode: String?, originsDestinations: List<OriginsDestinationsItem>?
        ) = SearchItem(
            tripType = tripType, adult = adultCount, children = childCount, infant = infantCount,
            focusedOdIndex = segmentIndex, promotionCode = promotionCode, originsDestinations = originsDestinations
        )
    }

    // True when any leg of the search touches an international route.
    val isInternationalFlight: Boolean
        get() = originsDestinations?.find {
            // find stops at the first match; a null list, or only legs with other typeFlight
            // values, gives false.
            it.typeFlight == "DOMESTIC_AND_INTERNATIONAL"
                    || it.typeFlight == "INTERNATIONAL_AND_INTERNATIONAL"
        } != null

    /**
     * Reads only the first leg, and returns null when the list is null or empty.
     */
    fun getCountryCodeForDepartureFlight(): String? {
        return originsDestinations?.firstOrNull()?.groupCodeDeparture
    }
}

/*
 * Maps a possibly null SearchItem to request parameters. The redemption mapping reads airports
 * from the first leg and a reformatted return date from the last leg, but only on round trips. The
 * mobile mapping sends fixed screen codes, the given date and one segment per leg. JvmName exposes
 * these functions to Java as static methods of SearchItemKt.
 */
@file:JvmName("SearchItemKt")

package com.prirezo.sdk.model.booking

import android.content.Context

import app.param.RedemptionSearchParam
import app.util.DateUtils
import app.ui.common.getAppLocale
import search.params.FlightSegmentParam
import search.params.SearchForMobileParam

import java.util.Date

fun SearchItem?.mapToRedemptionSearchParam(context: Context): RedemptionSearchParam {

    // With a single leg, first and last are the same item; with a null receiver, both are null.
    val firstOriginDestination = this?.originsDestinations?.firstOrNull()
    val lastOriginDestination = this?.originsDestinations?.lastOrNull()
    // Only the exact value "RT" counts as a return trip; null or any other value maps to tripType
    // "O".
    val isReturn = this?.tripType == "RT"

    // Travel dates come as yyyy-MM-dd'Z' and are sent as yyyyMMddHHmm.
    return RedemptionSearchParam(
        departureCode = firstOriginDestination?.departureLocationCode,
        arrivalCode = firstOriginDestination?.arrivalLocationCode,
        departureTime = firstOriginDestination?.traveldate?.let {
            // A null traveldate skips formatting and leaves departureTime null.
            DateUtils.formatDateTime(
                context.getAppLocale(),
                it,
                "yyyy-MM-dd'Z'",
                "yyyyMMddHHmm",
                false
            )
        },
        returnTime = if (isReturn && lastOriginDestination != null) lastOriginDestination.traveldate
            ?.let {
                // returnTime stays null for one-way trips, a missing last leg or a missing
                // traveldate.
                DateUtils.formatDateTime(
                    context.getAppLocale(), it, "yyyy-MM-dd'Z'", "yyyyMMddHHmm", false
                )
            } else null,
        tripType = if (isReturn) "R" else "O"
    )
}

fun SearchItem?.mapToSearchForMobileParam(context: Context, date: Date): SearchForMobileParam {

    // These screen codes are sent on every call, even when the receiver is null.
    val selectSrvList = mutableListOf(
        "flight_summary",
        "ancillary",
        "search_flight_result",
        "passenger_info"
    )

    // The caller's date, formatted in the app locale, becomes searchDate.
    val moduleCode = DateUtils.formatDate(
        context.getAppLocale(), date, "yyyy-MM-dd"
    )

    var segments: List<FlightSegmentParam>? = null

    // segments stays null when the receiver or its legs are null, while an empty leg list yields
    // an empty list.
    this?.originsDestinations?.let { originsDestinations ->
        segments = originsDestinations.map { originsDestinationsItem ->

            FlightSegmentParam(
                airportFrom = originsDestinationsItem.departureLocationCode,
                countryFrom = originsDestinationsItem.groupCodeDeparture,
                airportTo = originsDestinationsItem.arrivalLocationCode,
                countryTo = originsDestinationsItem.groupCodeArrival
            )
        }
    }

    return SearchForMobileParam(
        screenTypeCode = selectSrvList, searchDate = moduleCode, flightSegments = segments
    )
}

/*
 * Holds one group of flight segments for a booking record, together with its passengers, pricing,
 * fare rules, luggage allowances and the flags and sort keys a selection list reads and updates.
 * Most properties are mutable, so callers can change selection, highlight and sort state in place.
 * The Parcelize plugin lets the group travel between Android components as a Parcelable.
 */
package com.prirezo.sdk.model.pnr

import android.os.Parcelable

import app.base.BaseItem

import com.prirezo.sdk.model.booking.farerule.AppendixItem
import com.prirezo.sdk.model.booking.farerule.FareRuleItem

import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the primary-constructor properties only, so new
 * fields must go there or they are lost when parcelled. Data-class equality also covers every
 * property, so toggling checked, which starts as true, changes whether two groups compare equal.
 */
@Parcelize
data class FlightSegmentGroupItem(
    var flightSegmentGroupId: String? = null,
    var flightSegmentItems: List<FlightSegmentItem>? = null,
    var passengerItems: List<PassengerItem>? = null,
    var pricingInfo: List<PricingInfoItem>? = null,
    var isFlightGroupSelected: Boolean = false,
    var classTypeCurrent: String? = null,
    var stopPoint: Int? = null,
    val checkInInfo: CheckInInfoItem? = null,
    val timeToDeparture: String? = null,
    val totalJourneyTime: String? = null,
    val flightStatus: String? = null,
    var fareDetail: FareDetailItem? = null,
    var fareType: String? = null,
    var fareLever: String? = null,
    var checked: Boolean = true,
    var isHighlightError: Boolean = false,
    var rebookingType:Int?=null,
    var appFeature:String?=null,
    var fareRuleItem:FareRuleItem?=null,
    val fareComponentId:String?=null,
    var positionSelectFlight:Int?=null,
    var fareTypeName:String?=null,
    var cabinLuggage:String?=null,
    var checkedLuggage:String?=null,
    var rebookable:Boolean?=null,
    var cabinClass:String?=null,
    var fareClass:String?=null,
    var totalJourneyTimeForSort:Int?=null,
    var priceForSort:Double?=null,
    var displayFare:Double?=null,
    var appliedFare:Double?=null,
    var discount:Double?=null,
    var recommendPromotionPrice:Boolean?=false,
    var recommendLowestPrice:Boolean?=false,
    var recommendFlight:Boolean? =false,
    var isShowFareRule: Boolean? = false,
    var lstFareRule: List<FareRuleItem>? = null,
    var lstAppendix: List<AppendixItem>? = null,

    var airBoundId: String? = null,
    var tripType: String? = null,
    var currencyCode: String? = null,
    var totalExchangeFare: Double? = null,
    var decimalPlace: Int? = 0,
    var indexDefault: Int? = null,
) : BaseItem(), Parcelable {
    // True when any segment of the group is flown by a 787 aircraft
    fun isFlights787MC(): Boolean = flightSegmentItems?.find { it.aircraftType == "787" } != null
}

/*
 * One entry of HomeTellaLorData's list, filled by Gson and subclassing BaseHomeItem; all twelve
 * fields are nullable Strings.
 */
package com.prirezo.app.model.home

import com.google.gson.annotations.SerializedName

/**
 * Property names need not match the JSON keys: staring_point fills startingPoint, fare_deal_type
 * fills tellaLorType, and point_of_sale_code fills pointOfSale.
 */
data class HomeTellaLorDataX(
    @SerializedName("point_of_sale_code")
    val pointOfSale: String?,
    @SerializedName("staring_point")
    val startingPoint: String?,
    @SerializedName("destination_point")
    val destinationPoint: String?,
    @SerializedName("staring_airport_code")
    val startingAirportCode: String?,
    @SerializedName("destination_airport_code")
    val destinationAirportCode: String?,
    @SerializedName("destination_airport_point")
    val destinationAirportPoint: String?,
    @SerializedName("fare_deal_type")
    val tellaLorType: String?,
    @SerializedName("image")
    val image: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("url")
    val url: String?,
    @SerializedName("content")
    val content: String?,
    @SerializedName("screen_code")
    val screenCode: String?
): BaseHomeItem()

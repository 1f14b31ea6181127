package com.prirezo.app.model.home

import jq.b_2

/**
 * Property names differ from the annotation strings; for example, startingPoint pairs with
 * "staring_point". Renaming a property leaves its string unchanged. All twelve fields are
 * nullable.
 */
data class HomeTellaLorDataX(
    @b_2("point_of_sale_code")
    val pointOfSale: String?,
    @b_2("staring_point")
    val startingPoint: String?,
    @b_2("destination_point")
    val destinationPoint: String?,
    @b_2("staring_airport_code")
    val startingAirportCode: String?,
    @b_2("destination_airport_code")
    val destinationAirportCode: String?,
    @b_2("destination_airport_point")
    val destinationAirportPoint: String?,
    @b_2("fare_deal_type")
    val tellaLorType: String?,
    @b_2("image")
    val image: String?,
    @b_2("description")
    val description: String?,
    @b_2("url")
    val url: String?,
    @b_2("content")
    val content: String?,
    @b_2("screen_code")
    val screenCode: String?
): BaseHomeItem()

/*
 * Request body for the point calculator, sent by Gson. It is a plain class rather than a data
 * class, so it has no generated equals or copy.
 */
package com.prirezo.data.model.request.pointcalculator

import com.prirezo.data.model.request.ModelRequest
import com.google.gson.annotations.SerializedName

class PointCalculatorRequest(
    @SerializedName("flight_date") val flightDate: String?,
    @SerializedName("booking_class") val bookingClass: String?,
    @SerializedName("origin_airport") val originalLocation: String?,
    @SerializedName("destination_airport") val destinationLocation: String?
): ModelRequest()

/*
 * Links a nullable traveler id to price entries, an availability status and characteristic codes,
 * all defaulting to null.
 */
package app.seatmap

import app.common.BaseModel

data class Traveler(
    val id: String? = null,
    val prices: List<Price>? = null,
    val seatAvailabilityStatus: String? = null,
    val seatCharacteristicsCodes: List<SeatCharacteristic>? = null,
) : BaseModel()

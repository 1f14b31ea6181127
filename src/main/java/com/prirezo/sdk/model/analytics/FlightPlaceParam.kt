/*
 * Holds a flight's origin, destination and trip type, compares instances by all three, and renders
 * two text forms: name and toString.
 */
package com.prirezo.sdk.model.analytics

class FlightPlaceParam(
    private val origin: String?,
    private val destination: String?,
    private val tripType: String?
) {
    /**
     * Built once at construction. A null part prints as null, as in Flight:null:xyz, and tripType
     * is left out.
     */
    val name = "Flight:$origin:$destination"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FlightPlaceParam) return false

        if (origin != other.origin) return false
        if (destination != other.destination) return false
        if (tripType != other.tripType) return false

        return true
    }

    override fun hashCode(): Int {
        var result = origin?.hashCode() ?: 0
        result = 31 * result + (destination?.hashCode() ?: 0)
        result = 31 * result + (tripType?.hashCode() ?: 0)
        return result
    }

    /**
     * Puts tripType first, so this text differs from name.
     */
    override fun toString(): String {
        return "$tripType:$origin:$destination"
    }

    companion object
}

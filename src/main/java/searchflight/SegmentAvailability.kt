/*
 * Cabin class, fare class, fare type and integer seat availability, all nullable.
 */
package searchflight

import app.common.BaseModel

data class SegmentAvailability(
    val cabinClass: String? = null,
    val fareClass: String? = null,
    val fareType: String? = null,
    val seatAvailability: Int? = null
) : BaseModel()

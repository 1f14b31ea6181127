/*
 * Copies a SegmentAvailabilityResponse field by field into the domain SegmentAvailability, keeping
 * every null as it is.
 */
package com.prirezo.data.model.response.booking.result

import searchflight.SegmentAvailability
import com.prirezo.data.model.response.ResponseMapper

class SegmentAvailabilityResponseMapper: ResponseMapper<SegmentAvailability, SegmentAvailabilityResponse> {
    /**
     * Applies no defaults or checks, so a missing seat count stays null and is not turned into
     * zero.
     */
    override fun mapToDomain(response: SegmentAvailabilityResponse): SegmentAvailability {
        return SegmentAvailability(
            cabinClass = response.cabinClass,
            fareClass = response.fareClass,
            fareType = response.fareType,
            seatAvailability = response.seatAvailability
        )
    }
}

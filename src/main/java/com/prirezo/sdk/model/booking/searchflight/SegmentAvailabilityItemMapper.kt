/*
 * Converts segment availability between domain and presentation forms, field by field in
 * constructor order.
 */
package com.prirezo.sdk.model.booking.searchflight

import com.prirezo.sdk.model.pnr.reMapFareType

import searchflight.SegmentAvailability

class SegmentAvailabilityItemMapper {

    fun mapToDomain(item: SegmentAvailabilityItem): SegmentAvailability {
        with(item){
            return SegmentAvailability(cabinClass, fareClass, fareType, seatAvailability)
        }
    }

    fun mapToPresentation(model: SegmentAvailability): SegmentAvailabilityItem {
        with(model){
            // Only the presentation direction passes fareType through reMapFareType. mapToDomain
            // copies the item's fareType back unchanged, with no inverse step.
            val fareType = reMapFareType(fareType)
            return SegmentAvailabilityItem(cabinClass, fareClass, fareType, seatAvailability)
        }
    }
}

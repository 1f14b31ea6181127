/*
 * Converts a TravelerResponse into the domain Traveler. Raw characteristic codes become
 * SeatCharacteristic values, and each price is delegated to the injected PriceResponseMapper.
 */
package com.prirezo.data.model.response.seatmap

import app.seatmap.SeatCharacteristic
import app.seatmap.Traveler
import com.prirezo.data.model.response.ResponseMapper

class TravelerResponseMapper(
        private val priceResponseMapper: PriceResponseMapper
) : ResponseMapper<Traveler, TravelerResponse> {

    override fun mapToDomain(response: TravelerResponse): Traveler {
        val id = response.id
        val seatStatus = response.seatAvailabilityStatus
        val seatCharacteristic = response.seatCharacteristicsCodes?.map {
            // Kotlin identifiers cannot start with a digit, so the code "7A" is matched explicitly
            // to constant A7A; this check is case-sensitive.
            if (it == "7A") {
                SeatCharacteristic.A7A
            } else {
                // Other codes match a constant name ignoring case, else UNKNOWN; for example "7a"
                // misses both checks and becomes UNKNOWN. A null code list stays null rather than
                // empty.
                SeatCharacteristic.values().find { characteristic -> characteristic.name.equals(it, true) }
                        ?: SeatCharacteristic.UNKNOWN
            }
        }
        // Unlike the characteristics, a missing price list becomes an empty list.
        val prices = response.prices?.map{ priceResponseMapper.mapToDomain(it) } ?: emptyList()
        return Traveler(id, prices, seatStatus, seatCharacteristic)
    }

}

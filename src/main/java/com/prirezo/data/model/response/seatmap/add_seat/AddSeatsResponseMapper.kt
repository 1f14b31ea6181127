/*
 * Turns either AddSeatsResponse variant into a BookingResult. Only the normal-booking variant
 * carries content into the domain, with its errors and seat items each converted by an injected
 * mapper.
 */
package com.prirezo.data.model.response.seatmap.add_seat

import app.booking.BookingResult
import com.prirezo.data.model.response.ResponseMapper
import com.prirezo.data.model.response.ancillary.add_service.ErrorResponseMapper
import com.prirezo.data.model.response.seatmap.add_seat.normal_booking.SeatItemResponseMapper

class AddSeatsResponseMapper(
        private val errorResponseMapper: ErrorResponseMapper,
        private val seatItemResponseMapper: SeatItemResponseMapper
) : ResponseMapper<BookingResult, AddSeatsResponse> {

    override fun mapToDomain(response: AddSeatsResponse): BookingResult {
        // Because this when is an expression over a sealed class, it must cover every subclass, so
        // adding a variant fails compilation until a branch exists.
        return when (response) {
            is AddSeatsResponse.NormalBooking -> {
                // Null lists become empty, so BookingResult.NormalBooking never receives null
                // lists from here.
                val errors = response.errors?.map{ errorResponseMapper.mapToDomain(it) } ?: emptyList()
                val seatItems = response.seatItems?.map{ seatItemResponseMapper.mapToDomain(it) } ?: emptyList()
                BookingResult.NormalBooking(errors, seatItems)
            }

            is AddSeatsResponse.CheckIn -> {
                // Check-in data and dictionaries are not read, so the result carries no content.
                BookingResult.Empty
            }
        }
    }

}

/*
 * Builds the seat-update body from UpdateServicesParam: each add-seat change becomes a SeatRequest
 * that pairs seat numbers with travelers on one flight, and the journey id, PNR code and last name
 * are copied across unchanged.
 */
package com.prirezo.data.model.request.seatmap

import com.prirezo.data.model.request.RequestMapper2
import app.model.seat.SeatChangeParam
import services.params.UpdateServicesParam

class AddSeatsRequestMapper : RequestMapper2<UpdateServicesParam, UpdateSeatsRequest> {
    /**
     * A null param.seats yields null for both seat fields, while a list with no add-seat changes
     * yields empty lists; seatIds is always left null here.
     */
    override fun mapToRequest(param: UpdateServicesParam): UpdateSeatsRequest {
        // Only add-seat changes are mapped
        val dataSeats = param.seats?.filterIsInstance<SeatChangeParam.AddSeatsParam>()?.map {
            // Two add-seat changes with three selections each give two SeatRequest entries holding
            // three selections apiece.
            SeatRequest(
                flightId = it.flightId,
                seatSelections = it.seatSelections.map { seat ->
                    SeatSelectionRequest(
                        seatNumber = seat.seatNumber,
                        travelerId = seat.travelerId
                    )
                }
            )
        }
        // The same seat list is sent both as "seats" and as the check-in "data" payload
        return UpdateSeatsRequest(
            journeyId = param.journeyId,
            pnrCode = param.pnrCode,
            lastName = param.lastName,
            seats = dataSeats,
            seatsCheckIn = dataSeats
        )
    }
}

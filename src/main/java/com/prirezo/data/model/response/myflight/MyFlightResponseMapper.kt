/*
 * Converts a MyFlightResponse into the domain MyFlight, passing each booking in both lists through
 * the injected PnrResponseMapper.
 */
package com.prirezo.data.model.response.myflight

import app.flight.model.MyFlight
import com.prirezo.data.model.response.ResponseMapper

class MyFlightResponseMapper(private val pnrResponseMapper: PnrResponseMapper)
    : ResponseMapper<MyFlight, MyFlightResponse> {
    override fun mapToDomain(response: MyFlightResponse): MyFlight {
        // A null list stays null rather than becoming empty, and the mapped lists keep their
        // order.
        return MyFlight(
                memberNumber = response.memberNumber,
                upcomingFlights = response.upcomingFlightResponses?.map(pnrResponseMapper::mapToDomain),
                historyFlights = response.historyFlightResponses?.map(pnrResponseMapper::mapToDomain)
        )
    }

}

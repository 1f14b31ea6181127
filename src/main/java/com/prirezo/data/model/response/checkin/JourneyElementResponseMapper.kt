/*
 * Builds a JourneyElement from a JourneyElementResponse, passing id then seat number by position.
 */
package com.prirezo.data.model.response.checkin

import com.prirezo.data.model.response.ResponseMapper
import app.boardingpass.JourneyElement

class JourneyElementResponseMapper : ResponseMapper<JourneyElement, JourneyElementResponse> {
    override fun mapToDomain(response: JourneyElementResponse): JourneyElement = JourneyElement(
        response.id, response.seatNumber
    )
}

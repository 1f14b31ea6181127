/*
 * Copies a domain JourneyElement's id and seat number into a new JourneyElementItem, unchanged.
 */
package com.prirezo.sdk.model.checkin

import app.boardingpass.JourneyElement

class JourneyElementItemMapper {
    fun mapToPresentation(model: JourneyElement): JourneyElementItem = JourneyElementItem(
            id = model.id,
            seatNumber = model.seatNumber
    )
}

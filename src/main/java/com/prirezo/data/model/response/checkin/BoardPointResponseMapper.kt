/*
 * Copies the four airport fields, in order, into BoardPoint; the interface allows a null result,
 * but this override always returns an object.
 */
package com.prirezo.data.model.response.checkin

import com.prirezo.data.model.response.ResponseMapper
import app.boardingpass.BoardPoint

class BoardPointResponseMapper : ResponseMapper<BoardPoint?, BoardPointResponse>  {
    override fun mapToDomain(response: BoardPointResponse): BoardPoint {
        return BoardPoint(
            response.airportCode,
            response.airportName,
            response.airportNameLocal,
            response.cityNameLocal
        )
    }
}

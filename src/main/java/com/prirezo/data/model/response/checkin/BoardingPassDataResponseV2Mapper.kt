/*
 * Maps the V2 boarding-pass envelope by running the injected BoardingPassResponseV2Mapper over
 * each list item, keeping their order.
 */
package com.prirezo.data.model.response.checkin

import com.prirezo.data.model.response.ResponseMapper
import app.boardingpass.BoardingPassDataV2

class BoardingPassDataResponseV2Mapper(private val boardingPassResponseV2Mapper: BoardingPassResponseV2Mapper) : ResponseMapper<BoardingPassDataV2, BoardingPassDataResponseV2>  {
    override fun mapToDomain(response: BoardingPassDataResponseV2): BoardingPassDataV2 {
        // A missing list stays null rather than becoming empty, and an empty list maps to an empty
        // list.
        return BoardingPassDataV2(
            response.data?.map { boardingPassResponseV2Mapper.mapToDomain(it) }
        )
    }
}

/*
 * Converts a version-two boarding pass response into the BoardingPassV2 domain model. Scalar
 * fields are copied unchanged, and each nested pass entry goes to the injected
 * BoardingPassInfoResponseV2Mapper.
 */
package com.prirezo.data.model.response.checkin

import app.boardingpass.BoardingPassV2
import com.prirezo.data.model.response.ResponseMapper

class BoardingPassResponseV2Mapper(
    private val boardingPassInfoResponseV2Mapper: BoardingPassInfoResponseV2Mapper,
) : ResponseMapper<BoardingPassV2, BoardingPassResponseV2> {
    override fun mapToDomain(response: BoardingPassResponseV2): BoardingPassV2 {
        // A null boardingPasses list stays null and is not turned into an empty list; each entry
        // is converted in its original order.
        return BoardingPassV2(
            result = response.result,
            element = response.element,
            documentType = response.documentType,
            documentUrl = response.documentUrl,
            boardingPasses = response.boardingPasses?.map { boardingPassInfoResponseV2Mapper.mapToDomain(it) },
        )
    }
}

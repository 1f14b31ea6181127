/*
 * Maps each model entry through the injected item mapper, and a null data list becomes an empty
 * list.
 */
package com.prirezo.sdk.model.checkin

import app.boardingpass.BoardingPassDataV2

class BoardingPassDataItemV2Mapper(private val boardingPassItemV2Mapper: BoardingPassItemV2Mapper) {

    fun mapToPresentation(model: BoardingPassDataV2) =
        BoardingPassDataItemV2(model.data?.map { boardingPassItemV2Mapper.mapToPresentation(it) }
            ?: emptyList())

}

package com.prirezo.sdk.model.dashboard

import fare.notes.FareNoteList

class DashBoardParentItemMapper(
    private val dashBoardChildItemMapper: DashBoardChildItemMapper
) {

    /**
     * A null items list yields null data rather than an empty list.
     */
    fun mapToPresentation(model: FareNoteList) = DashBoardParentItem(model.items?.map {
        dashBoardChildItemMapper.mapToPresentation(it)
    })
}

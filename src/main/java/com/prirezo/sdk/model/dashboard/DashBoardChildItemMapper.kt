package com.prirezo.sdk.model.dashboard

import fare.notes.FareNote

/**
 * Arguments are passed by position, so this order alone decides which source field fills which
 * property.
 */
class DashBoardChildItemMapper {

    fun mapToPresentation(
        model: FareNote
    ) = DashBoardChildItem(
        model.label,
        model.code,
        model.text
    )
}

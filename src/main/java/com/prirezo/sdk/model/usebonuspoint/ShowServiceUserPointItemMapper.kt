/*
 * Maps a ShowServiceUserPoint by passing each element through the injected
 * ServiceUsePointItemMapper in order. Null data gives a null list and empty data gives an empty
 * list.
 */
package com.prirezo.sdk.model.usebonuspoint

import app.rewards.ShowServiceUserPoint

class ShowServiceUserPointItemMapper(
    private val serviceUsePointItemMapper: ServiceUsePointItemMapper
) {

    fun mapToPresentation(model: ShowServiceUserPoint): ShowServiceUserPointItem {
        return ShowServiceUserPointItem(
            model.data?.map { serviceUsePointItemMapper.mapToPresentation(it) }
        )
    }
}

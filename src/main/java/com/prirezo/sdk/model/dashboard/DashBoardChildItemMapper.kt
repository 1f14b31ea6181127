/*
 * Maps a Promotion to a DashBoardChildItem, renaming urlImage to imageUrl.
 */
package com.prirezo.sdk.model.dashboard

import promotion.Promotion

class DashBoardChildItemMapper {

    fun mapToPresentation(
        model: Promotion
    ) = DashBoardChildItem(
        model.description,
        model.urlImage,
        model.title
    )
}

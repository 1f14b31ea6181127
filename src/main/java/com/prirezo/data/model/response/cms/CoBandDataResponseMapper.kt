/*
 * Maps a partner response onto the domain Item type by copying all eight fields in order.
 */
package com.prirezo.data.model.response.cms

import app.rewards.Item
import com.prirezo.data.model.response.ResponseMapper

class CoBandDataResponseMapper : ResponseMapper<Item, CoBandDataResponse> {
    /**
     * The order must follow Item's constructor, since several neighbouring arguments share the
     * String type.
     */
    override fun mapToDomain(response: CoBandDataResponse) = Item(
        response.partnerName,
        response.iconImage,
        response.description,
        response.registerUrl,
        response.language,
        response.status,
        response.fromDate,
        response.toDate
    )
}

/*
 * Copies the four partner fields of a rewards Item into a DashBoardCoBrandCard, in constructor
 * order.
 */
package com.prirezo.sdk.model.dashboard

import app.rewards.Item

class DashBoardCoBrandCardMapper {

    fun mapToPresentation(
        model: Item
    ) = DashBoardCoBrandCard(
        model.partnerName,
        model.iconImage,
        model.description,
        model.registerUrl
    )
}

/*
 * Builds an EarnPointParentItem by mapping each EarnPoint in an EarnPointList through the injected
 * child mapper.
 */
package com.prirezo.sdk.model.earnpoint

import app.rewards.EarnPointList

class EarnPointParentItemMapper(
        private val earnPointChildItemMapper: EarnPointChildItemMapper
) {

    /**
     * A null listEarnPoint stays null rather than becoming an empty list, and element order is
     * preserved.
     */
    fun mapToPresentation(model: EarnPointList) = EarnPointParentItem(model.listEarnPoint?.map {
        earnPointChildItemMapper.mapToPresentation(it)
    })
}

/*
 * Builds a SearchProfileItem from a RewardTier, passing id, label, subtitle, imageUrl, minPoints
 * and maxPoints positionally in constructor order.
 */
package com.prirezo.sdk.model.myfamily

import app.data.dto.RewardTier

class SearchProfileItemMapper {
    fun mapToPresentation(model: RewardTier): SearchProfileItem = SearchProfileItem(
        model.id,
        model.label,
        model.subtitle,
        model.imageUrl,
        model.minPoints,
        model.maxPoints
    )
}

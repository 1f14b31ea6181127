/*
 * Converts an EarnPoint into an EarnPointChildItem; the model's image becomes imageUrl, and the
 * other fields copy by position.
 */
package com.prirezo.sdk.model.earnpoint

import app.rewards.EarnPoint

class EarnPointChildItemMapper {

    fun mapToPresentation(model: EarnPoint) = EarnPointChildItem(
            model.id,
            model.code,
            model.description,
            model.image
    )
}

/*
 * Copies the membership number and bonus points from an UpdatePreference into a new
 * UpdatePreferenceItem.
 */
package com.prirezo.sdk.model.profile

import app.model2.UpdatePreference

class UpdatePreferenceItemMapper {
    fun mapToPresentation(model: UpdatePreference): UpdatePreferenceItem {
        return UpdatePreferenceItem(model.membershipNumber, model.bonusPoint)
    }
}

/*
 * Copies a decoded preference update into UpdatePreference, membership number first and bonus
 * points second, without checking either for null.
 */
package com.prirezo.data.model.response.profile

import com.prirezo.data.model.response.ResponseMapper

import app.model2.UpdatePreference

class UpdatePreferenceResponseMapper : ResponseMapper<UpdatePreference, UpdatePreferenceResponse> {
    override fun mapToDomain(response: UpdatePreferenceResponse): UpdatePreference {
        return UpdatePreference(response.membershipNumber, response.bonusPoint)
    }
}

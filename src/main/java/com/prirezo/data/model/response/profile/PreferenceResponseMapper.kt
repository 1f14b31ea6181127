/*
 * Converts a PreferenceResponse into the domain Preference by copying each field under the same
 * name.
 */
package com.prirezo.data.model.response.profile

import com.prirezo.data.model.response.ResponseMapper
import app.model2.Preference

class PreferenceResponseMapper : ResponseMapper<Preference, PreferenceResponse> {
    /**
     * Only groupName is trimmed, so " Diet " becomes "Diet", and a null group stays null through
     * the safe call; every other value passes through unchanged, blanks included.
     */
    override fun mapToDomain(response: PreferenceResponse): Preference = Preference(
        groupName = response.groupName?.trim(),
        preferenceName = response.preferenceName,
        preferenceCode = response.preferenceCode,
        displayOrder = response.displayOrder,
        type = response.type,
        sequenceId = response.sequenceId,
        preferenceValue = response.preferenceValue,
        optionName = response.optionName
    )
}

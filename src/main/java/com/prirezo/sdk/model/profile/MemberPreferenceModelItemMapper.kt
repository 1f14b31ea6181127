/*
 * Copies a MemberPreference's name, code, sequence number, value and type into a
 * MemberPreferenceItem, passing nulls through unchanged.
 */
package com.prirezo.sdk.model.profile

import app.model2.MemberPreference

class MemberPreferenceModelItemMapper {
    fun mapToPresentation(model: MemberPreference): MemberPreferenceItem {
        return MemberPreferenceItem(
            preferenceName = model.preferenceName,
            preferenceCode = model.preferenceCode,
            sequenceNumber = model.sequenceNumber,
            preferenceValue = model.preferenceValue,
            type = model.type
        )
    }
}

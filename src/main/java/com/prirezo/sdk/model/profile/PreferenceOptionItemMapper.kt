/*
 * Builds one option from a preference row, filling optionName and isChecked from the member's
 * saved preferences.
 */
package com.prirezo.sdk.model.profile

import app.model2.MemberPreference
import app.model2.Preference

class PreferenceOptionItemMapper {

    fun mapToPresentation(
        preference: Preference,
        memberPreferences: List<MemberPreference>?
    ): PreferenceOptionItem {
        val preferenceCode = preference.preferenceCode

        return PreferenceOptionItem(
            type = preference.type,
            sequenceId = preference.sequenceId,
            preferenceValue = preference.preferenceValue,
            optionName = memberPreferences?.run {
                // Only text area rows take the saved value, from the first member preference whose
                // code matches as a string; otherwise the row's own optionName is used.
                val memberPreference = firstOrNull {
                    preferenceCode == it.preferenceCode.toString()
                            && preference.type == "Text Area"
                }

                memberPreference?.run {
                    memberPreference.preferenceValue ?: preference.optionName
                } ?: run {
                    preference.optionName
                }
            } ?: preference.optionName,
            isChecked = memberPreferences?.run {
                // With code "5", value "X" and saved (5, "X"), the option is true; a null member
                // list leaves it null.
                any { preferenceCode?.toInt() == it.preferenceCode && preference.preferenceValue == it.preferenceValue }
            }
        )
    }
}

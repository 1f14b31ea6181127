/*
 * Maps in both directions between preference rows and PreferenceItem. mapToPresentation turns
 * every row that shares a code into one option, through PreferenceOptionItemMapper. mapToParam
 * walks the items back and emits one MemberPreferenceParam per selected option.
 */
package com.prirezo.sdk.model.profile

import app.member.MemberPreferenceParam
import app.member.UpdatePreferenceParam
import app.model2.MemberPreference
import app.model2.Preference

class PreferenceItemMapper(private val preferenceOptionItemMapper: PreferenceOptionItemMapper) {

    private fun getOptionSelected(optionItems: List<PreferenceOptionItem>?): List<PreferenceOptionItem>? {
        // Text area options are always sent, whether checked or not, because their value is the
        // typed text.
        return optionItems?.filter { it.isChecked == true || it.type == "Text Area" }
    }

    fun mapToPresentation(
        preference: Preference,
        values: List<Preference>,
        memberPreferences: List<MemberPreference>?
    ): PreferenceItem {
        return PreferenceItem(
            preferenceName = preference.preferenceName,
            preferenceCode = preference.preferenceCode,
            displayOrder = preference.displayOrder,
            optionItems = values.map {
                preferenceOptionItemMapper.mapToPresentation(it, memberPreferences)
            }
        )
    }

    /**
     * A null item list gives an UpdatePreferenceParam with an empty list.
     */
    fun mapToParam(preferenceItems: List<PreferenceItem>?): UpdatePreferenceParam {
        val memberPreferenceParams = mutableListOf<MemberPreferenceParam>()

        preferenceItems?.forEach { p ->
            getOptionSelected(p.optionItems)?.forEach {
                // The code and a non-empty sequenceId are parsed with toInt, which throws on
                // non-numeric text. For example, checked option "2"/"V" under code "10" gives (10,
                // 2, "V").
                val memberPreferenceParam = MemberPreferenceParam(
                    preferenceCode = p.preferenceCode?.toInt(),
                    sequenceNumber = if (it.sequenceId.isNotEmptyAndNotNull()) it.sequenceId?.toInt() else null,
                    preferenceValue = if (it.type == "Text Area") it.optionName else it.preferenceValue
                )
                memberPreferenceParams.add(memberPreferenceParam)
            }
        }

        return UpdatePreferenceParam(memberPreferenceParams)
    }
}

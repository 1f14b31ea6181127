/*
 * Converts a flat list of Preference rows into groups of preference items. Rows are grouped by
 * group name, and each group's rows are then grouped by preference code. Each code bucket goes to
 * PreferenceItemMapper with the member's saved preferences and becomes one PreferenceItem, so
 * every option of a preference comes from one row.
 */
package com.prirezo.sdk.model.profile

import app.model2.MemberPreference
import app.model2.Preference

class PreferenceGroupItemMapper(private val preferenceItemMapper: PreferenceItemMapper) {

    fun mapToPresentation(
        preferences: List<Preference>?,
        preferenceMember: List<MemberPreference>?
    ): List<PreferenceGroupItem> {
        // groupBy keeps keys in first-seen order, so rows A/1, B/2, A/3 give group A with codes 1
        // and 3, then group B with code 2; a null group name forms its own group.
        return preferences?.groupBy { it.groupName }
            ?.map { g ->
                val groupName = g.key
                val preferenceValues = g.value.groupBy { it.preferenceCode }

                val preferenceItems = mutableListOf<PreferenceItem>()

                preferenceValues.entries.forEach { v ->
                    val preferenceCode = v.key
                    val preferenceValue = v.value
                    // Name, code and display order come from the first row with this code in the
                    // whole input list, not only in this group.
                    val firstPreference = preferences.firstOrNull { it.preferenceCode == preferenceCode }
                    val preferenceItem = firstPreference?.let {
                        preferenceItemMapper.mapToPresentation(it, preferenceValue, preferenceMember)
                    }
                    preferenceItem?.let {
                        preferenceItems.add(preferenceItem)
                    }
                }

                PreferenceGroupItem(
                    groupName = groupName,
                    preferenceItems = preferenceItems
                )
            }.orEmpty()
    }
}

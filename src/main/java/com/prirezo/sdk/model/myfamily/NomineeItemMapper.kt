/*
 * Builds a NomineeItem from an ItemGroup: code, name and type become memberNumber, memberType and
 * preferredLanguage. Each child item is mapped through NomineeDetailItemMapper, and a null items
 * list stays null.
 */
package com.prirezo.sdk.model.myfamily

import app.data.dto.ItemGroup

class NomineeItemMapper(
    private val nomineeDetailItemMapper: NomineeDetailItemMapper
) {
    fun mapToPresentation(model: ItemGroup): NomineeItem {
        return NomineeItem(
            memberNumber = model.code,
            memberType = model.name,
            preferredLanguage = model.type,
            nomineeDetailItem = model.items?.map { nomineeDetailItemMapper.mapToPresentation(it) }
        )
    }
}

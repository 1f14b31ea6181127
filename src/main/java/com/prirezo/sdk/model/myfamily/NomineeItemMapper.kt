package com.prirezo.sdk.model.myfamily

import app.data.dto.ItemGroup

class NomineeItemMapper(
    private val nomineeDetailItemMapper: NomineeDetailItemMapper
) {
    fun mapToPresentation(model: ItemGroup): NomineeItem {
        return NomineeItem(
            memberNumber = model.memberNumber,
            memberType = model.memberType,
            preferredLanguage = model.preferredLanguage,
            nomineeDetailItem = model.nomineeDetail?.map { nomineeDetailItemMapper.mapToPresentation(it) }
        )
    }
}

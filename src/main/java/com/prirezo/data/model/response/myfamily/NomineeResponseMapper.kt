/*
 * Turns a NomineeResponse into an ItemGroup, handing each nominee entry to the injected
 * NomineeDetailResponseMapper.
 */
package com.prirezo.data.model.response.myfamily

import com.prirezo.data.model.response.ResponseMapper
import app.data.dto.ItemGroup

class NomineeResponseMapper(private val nomineeDetailResponseMapper: NomineeDetailResponseMapper) :
    ResponseMapper<ItemGroup, NomineeResponse> {
    override fun mapToDomain(response: NomineeResponse): ItemGroup = response.run {
        // A null nominee list passes through as null, and an empty list stays empty. Entries keep
        // their order, so three details yield three NomineeDetail items.
        ItemGroup(
            memberNumber, memberType, preferredLanguage,
            nomineeDetailResponses?.map(nomineeDetailResponseMapper::mapToDomain)
        )
    }
}

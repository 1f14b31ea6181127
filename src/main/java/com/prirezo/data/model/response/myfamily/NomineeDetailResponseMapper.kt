/*
 * Converts a NomineeDetailResponse into the domain NomineeDetail, copying all fourteen fields
 * unchanged, nulls included.
 */
package com.prirezo.data.model.response.myfamily

import com.prirezo.data.model.response.ResponseMapper
import app.data.dto.NomineeDetail

class NomineeDetailResponseMapper : ResponseMapper<NomineeDetail, NomineeDetailResponse> {
    override fun mapToDomain(response: NomineeDetailResponse): NomineeDetail = response.run {
        // Arguments are positional, so their order must match the NomineeDetail constructor, or
        // same-typed String or Int values would swap without a compile error.
        NomineeDetail(
            nomineeReferenceNumber, customerNumber, memberType, memberNumber,
            bonusPoint, qualifyingPoint, tier, relationship, title, givenName,
            familyName, displayName, nomineeStatus, avatarUrl
        )
    }
}

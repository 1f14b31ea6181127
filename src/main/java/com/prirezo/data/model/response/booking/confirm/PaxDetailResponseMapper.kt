/*
 * Copies the six passenger fields into PaxDetail unchanged, so dob stays the raw string and nulls
 * pass straight through; no field is derived or checked.
 */
package com.prirezo.data.model.response.booking.confirm

import app.booking.model.PaxDetail
import com.prirezo.data.model.response.ResponseMapper

class PaxDetailResponseMapper : ResponseMapper<PaxDetail, PaxDetailResponse> {
    override fun mapToDomain(response: PaxDetailResponse): PaxDetail {
        return PaxDetail(
            namePrefix = response.namePrefix,
            dob = response.dob,
            guestType = response.guestType,
            givenName = response.givenName,
            surName = response.surName,
            paxId = response.paxId
        )
    }
}

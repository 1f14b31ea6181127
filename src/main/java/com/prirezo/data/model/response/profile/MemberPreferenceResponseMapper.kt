/*
 * Maps one preference response to the domain MemberPreference by copying its five fields
 * unchanged.
 */
package com.prirezo.data.model.response.profile

import app.model2.MemberPreference
import com.prirezo.data.model.response.ResponseMapper

class MemberPreferenceResponseMapper :
        ResponseMapper<MemberPreference, MemberPreferenceResponse> {

    override fun mapToDomain(response: MemberPreferenceResponse): MemberPreference {
        // Null values, including the Int code and the sequence number, pass through as null, and
        // nothing is sorted by sequenceNumber here.
        return MemberPreference(
                preferenceName = response.preferenceName,
                preferenceCode = response.preferenceCode,
                sequenceNumber = response.sequenceNumber,
                preferenceValue = response.preferenceValue,
                type = response.type
        )
    }
}

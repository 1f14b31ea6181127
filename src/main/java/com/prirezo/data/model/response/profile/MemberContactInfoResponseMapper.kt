/*
 * Copies all thirteen contact fields from the response into the domain MemberContactInfo, one to
 * one.
 */
package com.prirezo.data.model.response.profile

import app.model2.MemberContactInfo
import com.prirezo.data.model.response.ResponseMapper

class MemberContactInfoResponseMapper :
        ResponseMapper<MemberContactInfo, MemberContactInfoResponse> {

    /**
     * The mapper holds no state, so one instance can serve any number of calls.
     */
    override fun mapToDomain(response: MemberContactInfoResponse): MemberContactInfo {
        // Nothing is validated, trimmed or defaulted here, so nulls and blank strings pass through
        // as received, and named arguments keep each value in its matching slot.
        return MemberContactInfo(
                address = response.address,
                ward = response.ward,
                city = response.city,
                state = response.state,
                country = response.country,
                zipCode = response.zipCode,
                emailAddress = response.emailAddress,
                homePhoneCountryCode = response.homePhoneCountryCode,
                cellPhoneCountryCode = response.cellPhoneCountryCode,
                businessPhoneCountryCode = response.businessPhoneCountryCode,
                homePhone = response.homePhone,
                cellPhone = response.cellPhone,
                businessPhone = response.businessPhone

        )
    }
}

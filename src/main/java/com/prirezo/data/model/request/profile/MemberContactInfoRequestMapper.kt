/*
 * Copies a member contact-info parameter field by field into the contact-info request that
 * UpdateProfileRequestMapper nests in a profile update.
 */
package com.prirezo.data.model.request.profile

import app.member.MemberContactInfoParam
import com.prirezo.data.model.request.RequestMapper2

class MemberContactInfoRequestMapper : RequestMapper2<MemberContactInfoParam, MemberContactInfoRequest> {
    /**
     * Arguments are positional, so all thirteen must stay in the request constructor's parameter
     * order; swapping two values of one type would still compile.
     */
    override fun mapToRequest(param: MemberContactInfoParam): MemberContactInfoRequest = MemberContactInfoRequest(
            param.addressLine1,
            param.addressLine2,
            param.city,
            param.state,
            param.country,
            param.zipCode,
            param.homePhoneCountryCode,
            param.cellPhoneCountryCode,
            param.businessPhoneCountryCode,
            param.homePhone,
            param.cellPhone,
            param.businessPhone,
            param.emailAddress

    )
}

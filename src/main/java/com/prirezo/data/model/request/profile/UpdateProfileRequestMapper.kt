/*
 * Turns an update-profile parameter into the profile request, copying scalar fields directly and
 * delegating the nested contact block to MemberContactInfoRequestMapper.
 */
package com.prirezo.data.model.request.profile

import app.member.UpdateProfileParam
import com.prirezo.data.model.request.RequestMapper2

class UpdateProfileRequestMapper constructor(private val memberContactInfoRequestMapper: MemberContactInfoRequestMapper) : RequestMapper2<UpdateProfileParam, UpdateProfileRequest> {
    override fun mapToRequest(param: UpdateProfileParam): UpdateProfileRequest {
        // Fifteen positional arguments follow UpdateProfileRequest's constructor order; the
        // contact block is mapped only when present, so a null parameter leaves that request field
        // null.
        return UpdateProfileRequest(
                param.title,
                param.givenName,
                param.familyName,
                param.displayName,
                param.gender,
                param.dateOfBirth,
                param.preferredLanguage,
                param.emailAddress,
                param.acceptAgreements,
                param.memberContactInfoRequests?.run { memberContactInfoRequestMapper.mapToRequest(this) },
                param.receivePromotions,
                param.memberNationality,
                param.identificationNo,
                param.passportNo,
                param.lorneToCardCode
        )
    }
}

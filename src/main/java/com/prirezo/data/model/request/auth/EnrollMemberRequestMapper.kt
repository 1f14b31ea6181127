package com.prirezo.data.model.request.auth

import app.model.request.EnrollMemberRequestParam
import com.prirezo.data.model.request.RequestMapper2

class EnrollMemberRequestMapper constructor(
    private val memberContactInfoRequestMapper: MemberContactInfoRequestMapper
) : RequestMapper2<EnrollMemberRequestParam, EnrollMemberRequest> {

    /**
     * Fields are copied one to one. Only the contact list is transformed, with each entry mapped
     * through the injected mapper in its original order. A null list stays null rather than
     * becoming empty, and an empty list maps to an empty list.
     */
    override fun mapToRequest(param: EnrollMemberRequestParam): EnrollMemberRequest {
        return EnrollMemberRequest(
            preferredLanguage = param.preferredLanguage,
            title = param.title,
            givenName = param.givenName,
            familyName = param.familyName,
            gender = param.gender,
            dateOfBirth = param.dateOfBirth,
            memberNationality = param.memberNationality,
            identificationNo = param.identificationNo,
            passportNo = param.passportNo,
            memberContactInfoRequests = param.memberContactInfoRequests?.map { info ->
                memberContactInfoRequestMapper.mapToRequest(info)
            },
            acceptAgreements = param.acceptAgreements,
            receivePromotions = param.receivePromotions,
            isBusinessOwner = param.isBusinessOwner,
            otherAirlineFrequentCustomer = param.otherAirlineFrequentCustomer,
            otherAirline = param.otherAirline,
            otherAirlineTier = param.otherAirlineTier
        )
    }
}

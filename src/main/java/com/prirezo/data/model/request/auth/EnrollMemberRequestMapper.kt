/*
 * Turns an enrollment param into the wire request by copying fields one to one and mapping each
 * contact entry through the injected contact mapper; some request fields read params with
 * different names.
 */
package com.prirezo.data.model.request.auth

import app.model.request.EnrollMemberRequestParam
import com.prirezo.data.model.request.RequestMapper2

class EnrollMemberRequestMapper constructor(
    private val memberContactInfoRequestMapper: MemberContactInfoRequestMapper
) : RequestMapper2<EnrollMemberRequestParam, EnrollMemberRequest> {

    /**
     * A null contact list stays null, an empty one yields an empty list, and entries keep their
     * order.
     */
    override fun mapToRequest(param: EnrollMemberRequestParam): EnrollMemberRequest {
        // Pairs here follow the code, not the names: preferredLanguage takes param.title and title
        // takes param.appellation.
        return EnrollMemberRequest(
            preferredLanguage = param.title,
            title = param.appellation,
            givenName = param.fullName,
            familyName = param.chineseName,
            gender = param.gender,
            dateOfBirth = param.dateOfBirth,
            memberNationality = param.nationality,
            identificationNo = param.identity,
            passportNo = param.passport,
            memberContactInfoRequests = param.contactInformation?.map { info ->
                memberContactInfoRequestMapper.mapToRequest(info)
            },
            acceptAgreements = param.termAndCondition,
            receivePromotions = param.promotionEmail,
            isBusinessOwner = param.bamboobostractive,
            otherAirlineFrequentCustomer = param.airlineMemberByNumber,
            otherAirline = param.airlineMemberNumber,
            otherAirlineTier = param.airlineMemberLevel
        )
    }
}

package com.prirezo.data.model.request.auth

import com.prirezo.data.model.request.ModelRequest
import jq.b_2

/**
 * Every field defaults to null, so callers can name only the fields they set. The flags are
 * nullable Booleans, so an absent value differs from false. Keys given to b_2 can differ from
 * property names, e.g. member_contact_infos.
 */
data class EnrollMemberRequest(
    @b_2("preferred_language")
    val preferredLanguage: String? = null,
    @b_2("title")
    val title: String? = null,
    @b_2("given_name")
    val givenName: String? = null,
    @b_2("family_name")
    val familyName: String? = null,
    @b_2("gender")
    val gender: String? = null,
    @b_2("date_of_birth")
    val dateOfBirth: String? = null,
    @b_2("member_nationality")
    val memberNationality: String? = null,
    @b_2("identification_no")
    val identificationNo: String? = null,
    @b_2("passport_no")
    val passportNo: String? = null,
    @b_2("member_contact_infos")
    val memberContactInfoRequests: List<MemberContactInfoRequest>? = null,
    @b_2("accept_agreements")
    val acceptAgreements: Boolean? = null,
    @b_2("receive_promotions")
    val receivePromotions: Boolean? = null,
    @b_2("is_business_owner")
    val isBusinessOwner: Boolean? = null,
    @b_2("other_airline_frequent_customer")
    val otherAirlineFrequentCustomer: Boolean? = null,
    @b_2("other_airline")
    val otherAirline: String? = null,
    @b_2("other_airline_tier")
    val otherAirlineTier: String? = null
) : ModelRequest()

package com.prirezo.data.model.request.auth

import com.prirezo.data.model.request.ModelRequest
import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so callers can name only the fields they set. The flags are
 * nullable Booleans, so an absent value differs from false. Keys given to SerializedName can differ from
 * property names, e.g. member_contact_infos.
 */
data class EnrollMemberRequest(
    @SerializedName("preferred_language")
    val preferredLanguage: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("given_name")
    val givenName: String? = null,
    @SerializedName("family_name")
    val familyName: String? = null,
    @SerializedName("gender")
    val gender: String? = null,
    @SerializedName("date_of_birth")
    val dateOfBirth: String? = null,
    @SerializedName("member_nationality")
    val memberNationality: String? = null,
    @SerializedName("identification_no")
    val identificationNo: String? = null,
    @SerializedName("passport_no")
    val passportNo: String? = null,
    @SerializedName("member_contact_infos")
    val memberContactInfoRequests: List<MemberContactInfoRequest>? = null,
    @SerializedName("accept_agreements")
    val acceptAgreements: Boolean? = null,
    @SerializedName("receive_promotions")
    val receivePromotions: Boolean? = null,
    @SerializedName("is_business_owner")
    val isBusinessOwner: Boolean? = null,
    @SerializedName("other_airline_frequent_customer")
    val otherAirlineFrequentCustomer: Boolean? = null,
    @SerializedName("other_airline")
    val otherAirline: String? = null,
    @SerializedName("other_airline_tier")
    val otherAirlineTier: String? = null
) : ModelRequest()

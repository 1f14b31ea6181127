package com.prirezo.data.model.response.profile

import com.prirezo.data.model.response.ModelResponse
import jq.b_2

/**
 * Every property is nullable with a null default, so a payload missing any key still builds an
 * object with that field null. The annotation strings are the wire keys. Property names may differ
 * from them, as preferredLanguage does, so renaming a property leaves parsing unchanged but
 * editing a key string does not.
 */
data class GetProfileResponse(
    @field:b_2("membership_number") val membershipNumber: String? = null,
    @field:b_2("tier_code") val tierCode: String? = null,
    @field:b_2("tier_name") val tierName: String? = null,
    @field:b_2("expiry_date") val expiryDate: String? = null,
    @field:b_2("qualifying_point") val qualifyingPointResponse: QualifyingPointResponse? = null,
    @field:b_2("bonus_point") val bonusPointResponse: BonusPointResponse? = null,
    @field:b_2("title") val title: String? = null,
    @field:b_2("given_name") val givenName: String? = null,
    @field:b_2("family_name") val familyName: String? = null,
    @field:b_2("display_name") val displayName: String? = null,
    @field:b_2("gender") val gender: String? = null,
    @field:b_2("date_of_birth") val dateOfBirth: String? = null,
    @field:b_2("prefered_language") val preferredLanguage: String? = null,
    @field:b_2("email_address") val emailAddress: String? = null,
    @field:b_2("member_contact_info")
    val memberContactInfoResponse: MemberContactInfoResponse? = null,
    @field:b_2("receive_promotions") val receivePromotions: Boolean? = null,
    @field:b_2("member_nationality") val memberNationality: String? = null,
    @field:b_2("identification_no") val identificationNo: String? = null,
    @field:b_2("passport_no") val passportNo: String? = null,
    @field:b_2("member_preferences")
    val memberPreferencesResponse: List<MemberPreferenceResponse>? = null,
    @field:b_2("avatar") val avatar: String? = null,
    @field:b_2("qr_code") val qrCode: String? = null,
    @field:b_2("card_name") val cardName: String? = null,
    @field:b_2("card_code") val cardCode: String? = null,
    @field:b_2("card_url") val cardUrl: String? = null
) : ModelResponse()

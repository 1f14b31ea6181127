/*
 * Describes the profile-update JSON body: personal details, consent flags, identity numbers and
 * one nested contact-info object, all nullable and defaulting to null.
 */
package com.prirezo.data.model.request.profile

import com.prirezo.data.model.request.ModelRequest
import com.google.gson.annotations.SerializedName

/**
 * Since every parameter has a default, callers may pass only what changes; under Gson's default
 * settings null fields are left out of the JSON rather than sent as null. The key for
 * lorneToCardCode differs from its property name, so the annotation, not the name, sets it.
 */
data class UpdateProfileRequest(
        @SerializedName("title") val title: String?= null,
        @SerializedName("given_name") val givenName: String? = null,
        @SerializedName("family_name") val familyName: String? = null,
        @SerializedName("display_name") val displayName: String? = null,
        @SerializedName("gender") val gender: String? = null,
        @SerializedName("date_of_birth") val dateOfBirth: String? = null,
        @SerializedName("preferred_language") val preferredLanguage: String? = null,
        @SerializedName("email_address") val emailAddress: String? = null,
        @SerializedName("accept_agreements") val acceptAgreements: Boolean? = null,
        @SerializedName("member_contact_infos") val memberContactInfoRequests: MemberContactInfoRequest? = null,
        @SerializedName("receive_promotions") val receivePromotions: Boolean? = null,
        @SerializedName("member_nationality") val memberNationality: String? = null,
        @SerializedName("identification_no") val identificationNo: String? = null,
        @SerializedName("passport_no") val passportNo: String? = null,
        @SerializedName("feng_shui_card_code") val lorneToCardCode: String? = null
) : ModelRequest()

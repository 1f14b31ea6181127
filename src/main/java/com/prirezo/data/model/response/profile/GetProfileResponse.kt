/*
 * Defines the shape of a member profile payload for Gson deserialization, binding each snake_case
 * JSON key to a Kotlin property. Nested objects for qualifying points, bonus points and contact
 * info, plus a list of preferences, are held as their own response types for a mapper to convert
 * later. Every property is nullable with a null default, so a key absent from the JSON leaves its
 * property null.
 */
package com.prirezo.data.model.response.profile

import com.prirezo.data.model.response.ModelResponse
import com.google.gson.annotations.SerializedName

/**
 * The annotations use the field target so Gson finds them on the backing fields it reads. Because
 * every parameter has a default, Kotlin also emits a no-argument constructor, which Gson can use
 * so these defaults apply. Each key string is matched verbatim against the JSON, so renaming a
 * property is harmless but editing a key string breaks that binding.
 */
data class GetProfileResponse(
    @field:SerializedName("membership_number") val membershipNumber: String? = null,
    @field:SerializedName("tier_code") val tierCode: String? = null,
    @field:SerializedName("tier_name") val tierName: String? = null,
    @field:SerializedName("expiry_date") val expiryDate: String? = null,
    @field:SerializedName("qualifying_point") val qualifyingPointResponse: QualifyingPointResponse? = null,
    @field:SerializedName("bonus_point") val bonusPointResponse: BonusPointResponse? = null,
    @field:SerializedName("title") val title: String? = null,
    @field:SerializedName("given_name") val givenName: String? = null,
    @field:SerializedName("family_name") val familyName: String? = null,
    @field:SerializedName("display_name") val displayName: String? = null,
    @field:SerializedName("gender") val gender: String? = null,
    @field:SerializedName("date_of_birth") val dateOfBirth: String? = null,
    @field:SerializedName("prefered_language") val preferredLanguage: String? = null,
    @field:SerializedName("email_address") val emailAddress: String? = null,
    @field:SerializedName("member_contact_info")
    val memberContactInfoResponse: MemberContactInfoResponse? = null,
    @field:SerializedName("receive_promotions") val receivePromotions: Boolean? = null,
    @field:SerializedName("member_nationality") val memberNationality: String? = null,
    @field:SerializedName("identification_no") val identificationNo: String? = null,
    @field:SerializedName("passport_no") val passportNo: String? = null,
    @field:SerializedName("member_preferences")
    val memberPreferencesResponse: List<MemberPreferenceResponse>? = null,
    @field:SerializedName("avatar") val avatar: String? = null,
    @field:SerializedName("qr_code") val qrCode: String? = null,
    @field:SerializedName("card_name") val cardName: String? = null,
    @field:SerializedName("card_code") val cardCode: String? = null,
    @field:SerializedName("card_url") val cardUrl: String? = null
) : ModelResponse()

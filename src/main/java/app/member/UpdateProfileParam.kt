/*
 * Collects editable profile fields: names, gender, birth date as text, language, consent flags,
 * nationality and identity numbers, with contact details nested as one object.
 */
package app.member

import app.common.BaseParam

data class UpdateProfileParam(
    val title: String? = null,
    val givenName: String? = null,
    val familyName: String? = null,
    val displayName: String? = null,
    val gender: String? = null,
    val dateOfBirth: String? = null,
    val preferredLanguage: String? = null,
    val emailAddress: String? = null,
    val acceptAgreements: Boolean? = null,
    val memberContactInfoRequests: MemberContactInfoParam? = null,
    val receivePromotions: Boolean? = null,
    val memberNationality: String? = null,
    val identificationNo: String? = null,
    val passportNo: String? = null,
    val lorneToCardCode: String? = null
): BaseParam()

package app.model2

import androidx.annotation.Keep
import app.common.BaseModel

/**
 * The signed-in loyalty member's profile as the member service returns it.
 */
@Keep
data class ProfileResult(
    val membershipNumber: String? = null,
    val tierCode: String? = null,
    val tierName: String? = null,
    val expiryDate: String? = null,
    val qualifyingPoint: QualifyingPointModel? = null,
    val bonusPoint: IntegerParam? = null,
    val title: String? = null,
    val givenName: String? = null,
    val familyName: String? = null,
    val displayName: String? = null,
    val gender: String? = null,
    val dateOfBirth: String? = null,
    val preferredLanguage: String? = null,
    val emailAddress: String? = null,
    val memberContactInfo: MemberContactInfo? = null,
    val receivePromotions: Boolean? = null,
    val memberNationality: String? = null,
    val identificationNo: String? = null,
    val passportNo: String? = null,
    val memberPreferences: List<MemberPreference>? = null,
    val avatar: String? = null,
    val qrCode: String? = null,
    val cardName: String? = null,
    val cardCode: String? = null,
    val cardUrl: String? = null
) : BaseModel()


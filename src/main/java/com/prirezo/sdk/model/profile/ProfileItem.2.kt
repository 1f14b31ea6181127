package com.prirezo.sdk.model.profile

import android.content.Context
import app.ui.common.ContextUtils
import app.param.FrequentFlyerParam
import app.param.PassengerInfoParam
import app.param.TravelerInfoParam
import app.util.DateUtils

/**
 * A null profile or missing names yield empty parts, so the result is family name, a space, then
 * given name; a null profile gives " ".
 */
val ProfileItem?.fullName: String
    get() = "${this?.familyName?:""} ${this?.givenName?:""}"

val ProfileItem?.fullNameUpperCase: String
    get() = "${this?.familyName?:""} ${this?.givenName?:""}".uppercase()

fun ProfileItem?.hasDob(): Boolean = !this?.dateOfBirth.isNullOrEmpty()

fun ProfileItem?.hasEmail(): Boolean = !this?.emailAddress.isNullOrEmpty()

fun ProfileItem?.hasHomePhone(): Boolean = !this?.memberContactInfoItem?.homePhone.isNullOrEmpty()

fun ProfileItem?.hasCellPhone(): Boolean = !this?.memberContactInfoItem?.cellPhone.isNullOrEmpty()

fun ProfileItem?.hasBusinessPhone(): Boolean = !this?.memberContactInfoItem?.businessPhone.isNullOrEmpty()

fun ProfileItem?.hasId(): Boolean = !this?.passportNo.isNullOrEmpty() || !this?.identificationNo.isNullOrEmpty()

fun ProfileItem?.hasPhone(): Boolean = hasHomePhone() || hasCellPhone() || hasBusinessPhone()

fun ProfileItem?.hasPhoneAndCode(): Boolean = hasPhone() && (!this?.memberContactInfoItem?.homePhoneCountryCode.isNullOrEmpty()
            || !this?.memberContactInfoItem?.cellPhoneCountryCode.isNullOrEmpty()
            || !this?.memberContactInfoItem?.businessPhoneCountryCode.isNullOrEmpty())

/**
 * True when both ID numbers are blank, or when any of country, state, city, ward or address is
 * blank. A null profile or null contact info counts as missing, so it gives true.
 */
val ProfileItem?.isWarningUpdate: Boolean
    get() = (this?.passportNo.isNullOrBlank() && this?.identificationNo.isNullOrBlank())
            || this?.memberContactInfoItem?.country.isNullOrBlank()
            || this?.memberContactInfoItem?.state.isNullOrBlank()
            || this?.memberContactInfoItem?.city.isNullOrBlank()
            || this?.memberContactInfoItem?.ward.isNullOrBlank()
            || this?.memberContactInfoItem?.address.isNullOrBlank()

/**
 * When bonusPointItem is null, the string template gives the literal text "null" for miles.
 */
fun ProfileItem?.mapToRedemptionFrequentTier(): FrequentFlyerParam = FrequentFlyerParam(
        tierName = this?.tierName,
        miles = "${this?.bonusPointItem?.totalPoints}"
    )

fun ProfileItem?.mapToRedemptionPaxInfo(context: Context, pin: String?): PassengerInfoParam {
    // Always one adult ("ADT") traveler, built from this profile.
    return PassengerInfoParam(
        numberOfProfile = 1,
        pin = pin,
        membershipNumber = this?.membershipNumber,
        countryCode = when {
            hasHomePhone() -> this?.memberContactInfoItem?.homePhoneCountryCode
            hasCellPhone() -> this?.memberContactInfoItem?.cellPhoneCountryCode
            hasBusinessPhone() -> this?.memberContactInfoItem?.businessPhoneCountryCode
            else -> null
        },
        phone = when {
            hasHomePhone() -> this?.memberContactInfoItem?.homePhone
            hasCellPhone() -> this?.memberContactInfoItem?.cellPhone
            hasBusinessPhone() -> this?.memberContactInfoItem?.businessPhone
            else -> null
        },
        email = this?.memberContactInfoItem?.emailAddress,
        travelerInfoParams = listOf(
            TravelerInfoParam(
                code = "ADT",
                title = if (this?.title == "NS") "MR" else this?.title,
                gender = if (this?.gender == "U") "M" else this?.gender,
                givenName = this?.givenName,
                familyName = this?.familyName,
                birthdate = this?.dateOfBirth?.let { DateUtils.formatDateTime(ContextUtils.getAppLocale(context), it, "yyyy-MM-dd", "yyyyMMddHHmm", false) },
                nationality = this?.memberNationality,
                false
            )
        )
    )
}

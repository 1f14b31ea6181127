/*
 * Defines a member profile record that travels between Android components as a Parcelable, plus
 * null-tolerant extension helpers over it. writeToParcel and CREATOR.createFromParcel must handle
 * the fields in the same order, and nullable nested objects, the Boolean and the list each carry a
 * 0/1 presence marker. The extensions check which contact and ID fields are filled in. Others copy
 * the profile into redemption request parameters: the tier name and points, one adult traveller,
 * and one contact phone picked by priority.
 */
package com.prirezo.sdk.model.profile

import android.os.Parcel
import android.os.Parcelable

import app.base.BaseItem
import android.content.Context
import app.ui.common.ContextUtils
import app.param.FrequentFlyerParam
import app.param.PassengerInfoParam
import app.param.TravelerInfoParam
import app.util.DateUtils

/**
 * Every field is nullable and defaults to null, except the two name parts, which default to an
 * empty string. Any field added here must also be written and read at the same position in both
 * parcel methods.
 */
data class ProfileItem(
    val membershipNumber: String? = null,

    val tierCode: String? = null,

    val tierName: String? = null,

    val expiryDate: String? = null,

    val qualifyingPointItem: QualifyingPointItem? = null,

    val bonusPointItem: BonusPointItem? = null,

    val title: String? = null,

    val givenName: String? = "",

    val familyName: String? = "",

    val displayName: String? = null,

    val gender: String? = null,

    val dateOfBirth: String? = null,

    val preferredLanguage: String? = null,

    val emailAddress: String? = null,

    val memberContactInfoItem: MemberContactInfoItem? = null,

    val receivePromotions: Boolean? = null,

    val memberNationality: String? = null,

    val identificationNo: String? = null,

    val passportNo: String? = null,

    val memberPreferencesItem: List<MemberPreferenceItem>? = null,

    val avatar: String? = null,

    val qrCode: String? = null,

    val cardName: String? = null,

    val cardCode: String? = null,

    val cardUrl: String? = null
) : BaseItem(), Parcelable {

    /**
     * Returns 0 because no field carries a file descriptor.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(membershipNumber)
        out.writeString(tierCode)
        out.writeString(tierName)
        out.writeString(expiryDate)
        // Writes 0 for null, or 1 followed by the object's own fields, so the reader knows whether
        // a nested payload follows.
        if (qualifyingPointItem == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            qualifyingPointItem.writeToParcel(out, flags)
        }
        if (bonusPointItem == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            bonusPointItem.writeToParcel(out, flags)
        }
        out.writeString(title)
        out.writeString(givenName)
        out.writeString(familyName)
        out.writeString(displayName)
        out.writeString(gender)
        out.writeString(dateOfBirth)
        out.writeString(preferredLanguage)
        out.writeString(emailAddress)
        if (memberContactInfoItem == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            memberContactInfoItem.writeToParcel(out, flags)
        }
        // A nullable Boolean takes two ints: a presence marker, then 1 for true or 0 for false.
        // For example, false is written as 1, 0 and null as a single 0.
        if (receivePromotions == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (receivePromotions) 1 else 0)
        }
        out.writeString(memberNationality)
        out.writeString(identificationNo)
        out.writeString(passportNo)
        // The list layout is a presence marker, then the element count, then each element in
        // order; an empty list writes 1, 0.
        if (memberPreferencesItem == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(memberPreferencesItem.size)
            memberPreferencesItem.forEach { it.writeToParcel(out, flags) }
        }
        out.writeString(avatar)
        out.writeString(qrCode)
        out.writeString(cardName)
        out.writeString(cardCode)
        out.writeString(cardUrl)
    }

    companion object CREATOR : Parcelable.Creator<ProfileItem> {
        /**
         * Reads values in exactly the order writeToParcel wrote them. A mismatch would shift every
         * later read onto the wrong field.
         */
        override fun createFromParcel(parcel: Parcel): ProfileItem {
            return ProfileItem(
                membershipNumber = parcel.readString(),
                tierCode = parcel.readString(),
                tierName = parcel.readString(),
                expiryDate = parcel.readString(),
                qualifyingPointItem = if (parcel.readInt() == 0) null else QualifyingPointItem.CREATOR.createFromParcel(parcel),
                bonusPointItem = if (parcel.readInt() == 0) null else BonusPointItem.CREATOR.createFromParcel(parcel),
                title = parcel.readString(),
                givenName = parcel.readString(),
                familyName = parcel.readString(),
                displayName = parcel.readString(),
                gender = parcel.readString(),
                dateOfBirth = parcel.readString(),
                preferredLanguage = parcel.readString(),
                emailAddress = parcel.readString(),
                memberContactInfoItem = if (parcel.readInt() == 0) null else MemberContactInfoItem.CREATOR.createFromParcel(parcel),
                receivePromotions = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                memberNationality = parcel.readString(),
                identificationNo = parcel.readString(),
                passportNo = parcel.readString(),
                memberPreferencesItem = if (parcel.readInt() == 0) {
                    null
                } else {
                    // Reads the element count written earlier and then decodes that many items one
                    // after another from the same parcel.
                    val size = parcel.readInt()
                    val list = ArrayList<MemberPreferenceItem>(size)
                    var index = 0
                    while (index != size) {
                        list.add(MemberPreferenceItem.CREATOR.createFromParcel(parcel))
                        index++
                    }
                    list
                },
                avatar = parcel.readString(),
                qrCode = parcel.readString(),
                cardName = parcel.readString(),
                cardCode = parcel.readString(),
                cardUrl = parcel.readString()
            )
        }

        /**
         * Required by Parcelable.Creator; returns an array filled with nulls.
         */
        override fun newArray(size: Int): Array<ProfileItem?> = arrayOfNulls(size)
    }
}

/**
 * Family name comes first, separated by one space. For example, familyName "A" and givenName "B"
 * give "A B", and a null profile gives " ".
 */
val ProfileItem?.fullName: String
    get() = "${this?.familyName?:""} ${this?.givenName?:""}"

val ProfileItem?.fullNameUpperCase: String
    get() = "${this?.familyName?:""} ${this?.givenName?:""}".uppercase()

/**
 * Each has* check below also returns false when the receiver is null.
 */
fun ProfileItem?.hasDob(): Boolean = !this?.dateOfBirth.isNullOrEmpty()

fun ProfileItem?.hasEmail(): Boolean = !this?.emailAddress.isNullOrEmpty()

fun ProfileItem?.hasHomePhone(): Boolean = !this?.memberContactInfoItem?.homePhone.isNullOrEmpty()

fun ProfileItem?.hasCellPhone(): Boolean = !this?.memberContactInfoItem?.cellPhone.isNullOrEmpty()

fun ProfileItem?.hasBusinessPhone(): Boolean = !this?.memberContactInfoItem?.businessPhone.isNullOrEmpty()

/**
 * True if either the passport number or the identification number is non-empty.
 */
fun ProfileItem?.hasId(): Boolean = !this?.passportNo.isNullOrEmpty() || !this?.identificationNo.isNullOrEmpty()

fun ProfileItem?.hasPhone(): Boolean = hasHomePhone() || hasCellPhone() || hasBusinessPhone()

/**
 * The country code does not need to belong to the phone that is present. A cell phone plus only a
 * home-phone code still returns true.
 */
fun ProfileItem?.hasPhoneAndCode(): Boolean = hasPhone() && (!this?.memberContactInfoItem?.homePhoneCountryCode.isNullOrEmpty()
            || !this?.memberContactInfoItem?.cellPhoneCountryCode.isNullOrEmpty()
            || !this?.memberContactInfoItem?.businessPhoneCountryCode.isNullOrEmpty())

/**
 * Uses isNullOrBlank, so whitespace-only values count as missing. It is true when both ID numbers
 * are missing or any address part is missing, and always true for a null profile.
 */
val ProfileItem?.isWarningUpdate: Boolean
    get() = (this?.passportNo.isNullOrBlank() && this?.identificationNo.isNullOrBlank())
            || this?.memberContactInfoItem?.country.isNullOrBlank()
            || this?.memberContactInfoItem?.state.isNullOrBlank()
            || this?.memberContactInfoItem?.city.isNullOrBlank()
            || this?.memberContactInfoItem?.ward.isNullOrBlank()
            || this?.memberContactInfoItem?.address.isNullOrBlank()

/**
 * Points are turned into text through a string template. For example, totalPoints 1200 gives
 * "1200".
 */
fun ProfileItem?.mapToRedemptionFrequentTier(): FrequentFlyerParam = FrequentFlyerParam(
        prefAirFreqLevel = this?.tierName,
        prefAirFreqMiles = "${this?.bonusPointItem?.totalPoints}"
    )

/**
 * Builds a request for a single profile and a single adult ("ADT") traveller. The PIN is passed
 * through unchanged.
 */
fun ProfileItem?.mapToRedemptionPaxInfo(context: Context, pin: String?): PassengerInfoParam {
    // Before copying, title "NS" becomes "MR" and gender "U" becomes "M"; other values are copied
    // as they are. The date of birth goes through DateUtils.formatDateTime with the app locale and
    // the patterns "yyyy-MM-dd" and "yyyyMMddHHmm". The contact email comes from the contact info,
    // not from the top-level emailAddress.
    return PassengerInfoParam(
        numberOfProfiles = 1,
        pin = pin,
        prefAirFreqNumber = this?.membershipNumber,
        contactPointMobileOc = when {
            // Priority is home, then cell, then business. The code is taken from the same phone
            // type as the number, even when that code is empty.
            hasHomePhone() -> this?.memberContactInfoItem?.homePhoneCountryCode
            hasCellPhone() -> this?.memberContactInfoItem?.cellPhoneCountryCode
            hasBusinessPhone() -> this?.memberContactInfoItem?.businessPhoneCountryCode
            else -> null
        },
        contactPointMobile = when {
            // Uses the same order as the country-code branch, so the number and code always come
            // from one phone type.
            hasHomePhone() -> this?.memberContactInfoItem?.homePhone
            hasCellPhone() -> this?.memberContactInfoItem?.cellPhone
            hasBusinessPhone() -> this?.memberContactInfoItem?.businessPhone
            else -> null
        },
        contactPointEmail = this?.memberContactInfoItem?.emailAddress,
        travelerInfos = listOf(
            TravelerInfoParam(
                travellerType = "ADT",
                title = if (this?.title == "NS") "MR" else this?.title,
                gender = if (this?.gender == "U") "M" else this?.gender,
                firstName = this?.givenName,
                lastName = this?.familyName,
                dateOfBirth = this?.dateOfBirth?.let { DateUtils.formatDateTime(ContextUtils.getAppLocale(context), it, "yyyy-MM-dd", "yyyyMMddHHmm", false) },
                nationality = this?.memberNationality,
                withInfant = false
            )
        )
    )
}

/*
 * Collects one registration (personal info, contact info, consent flags and optional airline
 * membership) and carries it between components as a Parcelable. Nested items are written inline
 * behind a presence int, and the reader rebuilds them through their CREATOR objects rather than by
 * class name. mapToRegisterParam converts the collected state into an EnrollMemberRequestParam for
 * the enrolment request.
 */
package com.prirezo.sdk.model.register

import android.os.Parcel
import android.os.Parcelable

import app.base.BaseItem
import app.model.request.EnrollMemberRequestParam
import app.util.DateUtils

import java.util.Locale

data class RegisterBbcItem(
    var personalInfo: PersonalInfoItem? = null,
    var contactInfo: ContactInfoItem? = null,
    var checkTerm: Boolean? = null,
    var checkPromotion: Boolean? = null,
    var checkBusinessman: Boolean? = null,
    var checkAirlineMember: Boolean? = null,
    var airline: String? = null,
    var airlineTier: String? = null
): BaseItem(), Parcelable {
    /**
     * Nested items go through their own writeToParcel directly, so no class information is stored.
     * The reader must call the matching CREATOR in the same position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val personalInfo = this.personalInfo
        if (personalInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            personalInfo.writeToParcel(parcel, flags)
        }
        val contactInfo = this.contactInfo
        if (contactInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            contactInfo.writeToParcel(parcel, flags)
        }
        // Nullable booleans are written as a presence flag followed by the value
        val checkTerm = this.checkTerm
        if (checkTerm == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (checkTerm) 1 else 0)
        }
        val checkPromotion = this.checkPromotion
        if (checkPromotion == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (checkPromotion) 1 else 0)
        }
        val checkBusinessman = this.checkBusinessman
        if (checkBusinessman == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (checkBusinessman) 1 else 0)
        }
        val checkAirlineMember = this.checkAirlineMember
        if (checkAirlineMember == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (checkAirlineMember) 1 else 0)
        }
        parcel.writeString(airline)
        parcel.writeString(airlineTier)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RegisterBbcItem> {
        override fun createFromParcel(parcel: Parcel): RegisterBbcItem {
            // The read order mirrors writeToParcel: first the two nested items, each guarded by a
            // presence int, then four flagged booleans, then the two airline strings.
            return RegisterBbcItem(
                if (parcel.readInt() == 0) null else PersonalInfoItem.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else ContactInfoItem.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<RegisterBbcItem?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Every field is taken from nullable sources, so a missing personalInfo or contactInfo yields
     * null request fields instead of an exception. The only exception is fullName, which is never
     * null.
     */
    fun mapToRegisterParam(): EnrollMemberRequestParam {
        // The request title is filled from the preferred-language code, not from the appellation.
        val title = this.personalInfo?.languageFavoriteCode
        val appellation = this.personalInfo?.appellationCode
        // Middle name comes before first name, and missing parts become empty strings before
        // trimming. For example, a null midName with firstName "An" gives " An", which trims to
        // "An". If both are missing, the result is the empty string.
        val fullName = "${personalInfo?.midName.orEmpty()} ${personalInfo?.firstName.orEmpty()}".trim()
        // The last name is sent as chineseName.
        val chineseName = this.personalInfo?.lastName
        val gender = this.personalInfo?.genderCode
        // A null dob skips the DateUtils call and leaves dateOfBirth null. Otherwise the call is
        // given the input pattern dd/MM/yyyy and the output pattern yyyy-MM-dd.
        val dateOfBirth = this.personalInfo?.dob?.let {
            val locale = Locale.getDefault()
            DateUtils.formatDateTime(
                locale, it, "dd/MM/yyyy", "yyyy-MM-dd", false
            )
        }
        val nationality = this.personalInfo?.nationalCode
        // The single idPassport value is routed by isPassport: false sends it as identity, true
        // sends it as passport, and null sends neither.
        val identity = if (this.personalInfo?.isPassport == false) this.personalInfo?.idPassport else null
        val passport = if (this.personalInfo?.isPassport == true) this.personalInfo?.idPassport else null
        // The contact info is wrapped in a one-element list, or is null when absent.
        val contactInformation = this.contactInfo?.let { listOf(it.mapToMemberContactInfoParam()) }
        val termAndCondition = this.checkTerm
        val promotionEmail = this.checkPromotion
        val bamboobostractive = this.checkBusinessman
        val airlineMemberByNumber = this.checkAirlineMember
        val airlineMemberNumber: String?
        val airlineMemberLevel: String?
        airlineMemberNumber = if (this.checkAirlineMember == true) {
            this.airline
        } else null
        airlineMemberLevel = if(this.checkAirlineMember == true) {
            this.airlineTier
        } else null

        return EnrollMemberRequestParam(
            title = title,
            appellation = appellation,
            fullName = fullName,
            chineseName = chineseName,
            gender = gender,
            dateOfBirth = dateOfBirth,
            identity = identity,
            passport =passport,
            nationality = nationality,
            contactInformation = contactInformation,
            termAndCondition = termAndCondition,
            promotionEmail = promotionEmail,
            bamboobostractive = bamboobostractive,
            airlineMemberByNumber = airlineMemberByNumber,
            airlineMemberNumber = airlineMemberNumber,
            airlineMemberLevel = airlineMemberLevel
        )
    }

}

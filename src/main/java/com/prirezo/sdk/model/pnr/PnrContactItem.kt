/*
 * Holds a booking contact's names, id, linked traveler ids, phone and email. Because it is a data
 * class, equals, hashCode, toString and copy are generated from the eight constructor properties.
 * The Parcel writer and Creator handle those eight fields in the same order. The companion's
 * second factory fills only the name and contact fields, leaving id null and travelerIds at its
 * empty default.
 */
package com.prirezo.sdk.model.pnr

import android.os.Parcel
import android.os.Parcelable

import app.base.BaseItem

/**
 * The name and contact fields are var, and changing one changes hashCode, so an instance should
 * not be mutated while it is used as a key in a hash-based set or map.
 */
data class PnrContactItem(
    var givenName: String? = null,
    var surName: String? = null,
    var prefixName: String? = null,
    val id: String? = null,
    val travelerIds: List<String>? = listOf(),
    var phoneNumberCountryCode: String? = null,
    var phoneNumber: String? = null,
    var emailAddress: String? = null
) : BaseItem(), Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(givenName)
        out.writeString(surName)
        out.writeString(prefixName)
        out.writeString(id)
        // writeStringList paired with createStringArrayList round-trips the list, and a null list
        // comes back as null, though travelerIds defaults to an empty list rather than null.
        out.writeStringList(travelerIds)
        out.writeString(phoneNumberCountryCode)
        out.writeString(phoneNumber)
        out.writeString(emailAddress)
    }

    class Creator : Parcelable.Creator<PnrContactItem> {

        override fun createFromParcel(parcel: Parcel): PnrContactItem {
            return PnrContactItem(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PnrContactItem?> = arrayOfNulls(size)
    }

    companion object {
        /** A contact named the way the passenger form names a person: first, last name and prefix. */
        operator fun invoke(
            firstName: String?, lastName: String?, namePrefix: String?,
            phoneNumberCountryCode: String?, phoneNumber: String?, emailAddress: String?
        ) = PnrContactItem(
            givenName = firstName, surName = lastName, prefixName = namePrefix,
            phoneNumberCountryCode = phoneNumberCountryCode, phoneNumber = phoneNumber, emailAddress = emailAddress
        )

        @JvmField
        val CREATOR: Parcelable.Creator<PnrContactItem> = Creator()
    }
}

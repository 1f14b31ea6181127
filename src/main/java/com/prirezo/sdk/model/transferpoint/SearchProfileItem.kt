/*
 * Holds a profile's membership number, email and full name and makes them Parcelable.
 * writeToParcel and CREATOR use the same three-string order.
 */
package com.prirezo.sdk.model.transferpoint

import android.os.Parcel
import android.os.Parcelable
import app.base.BaseItem

/**
 * Because this is a data class, the generated equals, hashCode and copy cover all three fields,
 * including the private email.
 */
data class SearchProfileItem(
    val membershipNumber: String? = null,
    private val email: String? = null,
    val fullName: String? = null
) : BaseItem(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order must match createFromParcel: membershipNumber, then email, then
        // fullName. Null strings come back as null.
        parcel.writeString(membershipNumber)
        parcel.writeString(email)
        parcel.writeString(fullName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SearchProfileItem> {
        override fun createFromParcel(parcel: Parcel): SearchProfileItem {
            return SearchProfileItem(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SearchProfileItem?> {
            return arrayOfNulls(size)
        }
    }
}

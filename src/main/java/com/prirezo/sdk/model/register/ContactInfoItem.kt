/*
 * Registration contact details that can be parcelled. The four fields are written and read in
 * declaration order. mapToMemberContactInfoParam turns the email and phone fields into a request
 * parameter.
 */
package com.prirezo.sdk.model.register

import android.os.Parcel
import android.os.Parcelable
import app.base.BaseItem
import app.model.request.TripleStringParam

data class ContactInfoItem(val emailAddress: String? = null,
                           val mobileCountryCode: String? = null,
                           val mobileNumber: String? = null,
                           var mobileCountryName: String? = "") : BaseItem(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(emailAddress)
        parcel.writeString(mobileCountryCode)
        parcel.writeString(mobileNumber)
        parcel.writeString(mobileCountryName)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Leaves out mobileCountryName. Only the email, country code and number are passed to
     * TripleStringParam, in that order.
     */
    fun mapToMemberContactInfoParam(): TripleStringParam {
        return TripleStringParam(emailAddress, mobileCountryCode, mobileNumber)
    }

    companion object CREATOR : Parcelable.Creator<ContactInfoItem> {
        /**
         * Reads the strings in the same order writeToParcel wrote them.
         */
        override fun createFromParcel(parcel: Parcel): ContactInfoItem {
            return ContactInfoItem(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString())
        }

        override fun newArray(size: Int): Array<ContactInfoItem?> {
            return arrayOfNulls(size)
        }
    }
}

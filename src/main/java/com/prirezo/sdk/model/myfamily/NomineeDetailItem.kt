/*
 * Holds one family nominee's identifiers, points, tier, relationship and name fields, and
 * implements Parcelable so it can be written to and rebuilt from an Android Parcel. writeToParcel
 * writes the fourteen constructor fields in declaration order, and the nested Creator reads them
 * back in that same order. CREATOR exposes that Creator to the platform.
 */
package com.prirezo.sdk.model.myfamily

import android.os.Parcel
import android.os.Parcelable
import app.base.BaseItem

class NomineeDetailItem(
    private val nomineeReferenceNumber: Int? = null,
    private val customerNumber: Int? = null,
    private val memberType: String? = null,
    val memberNumber: String? = null,
    val bonusPoint: Int? = null,
    val qualifyingPoint: Int? = null,
    val tier: String? = null,
    val relationship: String? = null,
    val title: String? = null,
    val givenName: String? = null,
    val familyName: String? = null,
    val displayName: String? = null,
    private val nomineeStatus: String? = null,
    val avatarUrl: String? = null
) : BaseItem(), Parcelable {
    override fun describeContents(): Int = 0

    // Optional ints are written as a presence flag followed by the value
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        // This write order must match the read order in Creator.createFromParcel; moving one line
        // shifts every later field. For example, bonusPoint = 5 writes 1 then 5, while null writes
        // only 0.
        if (nomineeReferenceNumber == null) writeInt(0) else { writeInt(1); writeInt(nomineeReferenceNumber) }
        if (customerNumber == null) writeInt(0) else { writeInt(1); writeInt(customerNumber) }
        writeString(memberType)
        writeString(memberNumber)
        if (bonusPoint == null) writeInt(0) else { writeInt(1); writeInt(bonusPoint) }
        if (qualifyingPoint == null) writeInt(0) else { writeInt(1); writeInt(qualifyingPoint) }
        writeString(tier)
        writeString(relationship)
        writeString(title)
        writeString(givenName)
        writeString(familyName)
        writeString(displayName)
        writeString(nomineeStatus)
        writeString(avatarUrl)
    }

    class Creator : Parcelable.Creator<NomineeDetailItem> {
        /**
         * Each readInt().let first reads the presence flag; a nonzero flag triggers a second
         * readInt for the value, while 0 yields null and reads nothing more.
         */
        override fun createFromParcel(parcel: Parcel) = NomineeDetailItem(
            parcel.readInt().let { if (it != 0) parcel.readInt() else null },
            parcel.readInt().let { if (it != 0) parcel.readInt() else null },
            parcel.readString(),
            parcel.readString(),
            parcel.readInt().let { if (it != 0) parcel.readInt() else null },
            parcel.readInt().let { if (it != 0) parcel.readInt() else null },
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        /**
         * Used by the platform when unparcelling arrays; the slots start as null.
         */
        override fun newArray(size: Int): Array<NomineeDetailItem?> = arrayOfNulls(size)
    }

    //region Companion
    companion object {
        /**
         * JvmField turns CREATOR into a plain static field, which is where Android's Parcelable
         * lookup expects to find it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<NomineeDetailItem> = Creator()
    }
    //endregion
}

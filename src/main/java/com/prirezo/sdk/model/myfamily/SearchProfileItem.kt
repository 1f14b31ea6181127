/*
 * Holds a searched member profile with membership number, names, date of birth and two optional
 * point values, and implements Parcelable so it can be written to and rebuilt from an Android
 * Parcel. writeToParcel and the nested Creator must handle the fields in the same order: four
 * strings, then two flagged ints. equals, hashCode and toString cover all six fields, including
 * the private point values.
 */
package com.prirezo.sdk.model.myfamily

import android.os.Parcel
import android.os.Parcelable
import app.base.BaseItem

class SearchProfileItem(
    val membershipNumber: String? = null,
    val givenName: String? = null,
    val familyName: String? = null,
    val dateOfBirth: String? = null,
    private val bonusPoints: Int? = null,
    private val qualifyingPoints: Int? = null
) : BaseItem(), Parcelable {
    override fun describeContents(): Int = 0

    // Optional ints are written as a presence flag followed by the value
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        // The order here (four strings, then bonusPoints, then qualifyingPoints) must match
        // createFromParcel exactly, or the values land in the wrong fields.
        writeString(membershipNumber)
        writeString(givenName)
        writeString(familyName)
        writeString(dateOfBirth)
        if (bonusPoints == null) writeInt(0) else { writeInt(1); writeInt(bonusPoints) }
        if (qualifyingPoints == null) writeInt(0) else { writeInt(1); writeInt(qualifyingPoints) }
    }

    class Creator : Parcelable.Creator<SearchProfileItem> {
        /**
         * Each flagged int reads its value only when the preceding flag is nonzero; otherwise the
         * field is null.
         */
        override fun createFromParcel(parcel: Parcel) = SearchProfileItem(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt().let { if (it != 0) parcel.readInt() else null },
            parcel.readInt().let { if (it != 0) parcel.readInt() else null },
        )

        override fun newArray(size: Int): Array<SearchProfileItem?> = arrayOfNulls(size)
    }

    //region Companion
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchProfileItem> = Creator()
    }
    //endregion

    //region Object
    override fun equals(other: Any?): Boolean {
        // Two items are equal only when all six fields match, and two null values count as
        // matching.
        if (this === other) return true
        if (other !is SearchProfileItem) return false
        if (membershipNumber != other.membershipNumber) return false
        if (givenName != other.givenName) return false
        if (familyName != other.familyName) return false
        if (dateOfBirth != other.dateOfBirth) return false
        if (bonusPoints != other.bonusPoints) return false
        return qualifyingPoints == other.qualifyingPoints
    }

    override fun hashCode(): Int {
        // hashCode uses the same six fields as equals, so equal items hash alike. A null field
        // adds 0; with all fields null the result is 0.
        var result = membershipNumber?.hashCode() ?: 0
        result = 31 * result + (givenName?.hashCode() ?: 0)
        result = 31 * result + (familyName?.hashCode() ?: 0)
        result = 31 * result + (dateOfBirth?.hashCode() ?: 0)
        result = 31 * result + (bonusPoints?.hashCode() ?: 0)
        result = 31 * result + (qualifyingPoints?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Prints every field, including the private point values.
        return "SearchProfileItem(" +
                "membershipNumber=$membershipNumber, " +
                "givenName=$givenName, " +
                "familyName=$familyName, " +
                "dateOfBirth=$dateOfBirth, " +
                "bonusPoints=$bonusPoints, " +
                "qualifyingPoints=$qualifyingPoints" +
                ")"
    }
    //endregion
}

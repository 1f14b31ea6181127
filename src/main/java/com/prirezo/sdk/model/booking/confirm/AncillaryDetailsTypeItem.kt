/*
 * Carries a single ancillary type string as a parcelable BaseItem. The parcel holds just that
 * string, which createFromParcel reads back into the constructor. Equality, hashing and toString
 * all depend only on that one field, and a null type hashes to 0.
 */
package com.prirezo.sdk.model.booking.confirm

import android.os.Parcel
import android.os.Parcelable
import app.base.BaseItem

class AncillaryDetailsTypeItem(
    private val ancillaryType: String? = null
) : BaseItem(), Parcelable {

    /**
     * Writes the one string field; a null value is written too and read back as null.
     */
    override fun writeToParcel(dest: Parcel, parcelableFlags: Int) {
        dest.writeString(ancillaryType)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AncillaryDetailsTypeItem?> =
            object : Parcelable.Creator<AncillaryDetailsTypeItem?> {
                override fun createFromParcel(`in`: Parcel): AncillaryDetailsTypeItem? {
                    return AncillaryDetailsTypeItem(
                        `in`.readString()
                    )
                }

                override fun newArray(size: Int): Array<AncillaryDetailsTypeItem?> {
                    return arrayOfNulls(size)
                }
            }
    }

    /**
     * Two items are equal exactly when their ancillaryType strings are equal, both null included.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AncillaryDetailsTypeItem) return false

        if (ancillaryType != other.ancillaryType) return false

        return true
    }

    override fun hashCode(): Int {
        return ancillaryType?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "AncillaryDetailsTypeItem(ancillaryType=$ancillaryType)"
    }
}

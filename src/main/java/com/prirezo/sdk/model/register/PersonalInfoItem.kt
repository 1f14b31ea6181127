/*
 * Holds the personal details entered during registration (display strings alongside their codes)
 * and makes them Parcelable. writeToParcel emits the fields in a fixed order, and
 * CREATOR.createFromParcel reads them back in that same order. The two must change together, or
 * every later field is read from the wrong slot.
 */
package com.prirezo.sdk.model.register

import android.os.Parcel
import android.os.Parcelable

import app.base.BaseItem

data class PersonalInfoItem(
    val languageFavorite: String? = null,
    val languageFavoriteCode: String? = null,
    val appellation : String? = null,
    val appellationCode: String? = null,
    val firstName: String? = null,
    val midName: String? = null,
    val lastName: String? = null,
    val national: String? = null,
    val nationalCode: String? = null,
    val idPassport: String? = null,
    val dob: String? = null,
    val gender: String? = null,
    val genderCode: String? = null,
    val isPassport: Boolean? = null,
    var isBlockSpinnerSelected: Boolean? = false
) : BaseItem(), Parcelable {
    /**
     * Writes the 13 strings in constructor order, then the two nullable booleans, each as a
     * presence int followed by a value int.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(languageFavorite)
        parcel.writeString(languageFavoriteCode)
        parcel.writeString(appellation)
        parcel.writeString(appellationCode)
        parcel.writeString(firstName)
        parcel.writeString(midName)
        parcel.writeString(lastName)
        parcel.writeString(national)
        parcel.writeString(nationalCode)
        parcel.writeString(idPassport)
        parcel.writeString(dob)
        parcel.writeString(gender)
        parcel.writeString(genderCode)
        // Nullable booleans are written as a presence flag followed by the value
        val isPassport = this.isPassport
        if (isPassport == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isPassport) 1 else 0)
        }
        // isBlockSpinnerSelected defaults to false but is a nullable var, so it can still be null
        // and needs the same presence flag.
        val isBlockSpinnerSelected = this.isBlockSpinnerSelected
        if (isBlockSpinnerSelected == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isBlockSpinnerSelected) 1 else 0)
        }
    }

    /**
     * Zero means that no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PersonalInfoItem> {
        override fun createFromParcel(parcel: Parcel): PersonalInfoItem {
            // The arguments are positional, so they depend on the order of the constructor
            // parameters and the write sequence. For a boolean, a leading 0 gives null without
            // reading a second int; otherwise the next int decides true or false.
            return PersonalInfoItem(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<PersonalInfoItem?> {
            return arrayOfNulls(size)
        }
    }

}

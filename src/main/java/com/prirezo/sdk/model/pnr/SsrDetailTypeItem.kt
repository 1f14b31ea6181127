/*
 * A name and value pair parcelled as two strings, with hand-written equality, hash and text form
 * over both.
 */
package com.prirezo.sdk.model.pnr

import android.os.Parcel
import android.os.Parcelable
import app.base.BaseItem

class SsrDetailTypeItem(
    val name: String? = null,
    val value: String? = null): BaseItem(), Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Name is written before value, and createFromParcel passes its reads positionally to the
     * constructor in that order, so the two sides must change together.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.name)
        out.writeString(this.value)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<SsrDetailTypeItem> = object : Parcelable.Creator<SsrDetailTypeItem> {
            override fun createFromParcel(source: Parcel): SsrDetailTypeItem = SsrDetailTypeItem(
                source.readString(),
                source.readString()
            )
            override fun newArray(size: Int): Array<SsrDetailTypeItem?> = arrayOfNulls(size)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SsrDetailTypeItem) return false
        if (name != other.name) return false
        if (value != other.value) return false

        return true
    }

    /**
     * For example, name null and value null give 0; value null alone gives 31 times the name's
     * hash.
     */
    override fun hashCode(): Int {
        var result = name?.hashCode() ?: 0
        result = 31 * result + (value?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SsrDetailTypeItem(name=$name, value=$value)"
    }


}

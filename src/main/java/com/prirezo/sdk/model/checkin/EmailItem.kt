/*
 * Holds an email entry together with its error state and a flag showing whether the block text has
 * changed. The nullable Boolean isError needs a presence marker in the Parcel, so writer and
 * reader must both agree on that layout.
 */
package com.prirezo.sdk.model.checkin

import android.os.Parcel
import android.os.Parcelable

import app.base.BaseItem

data class EmailItem(var email: String? = null, var isError: Boolean? = null, var isBlockTextChanged: Boolean = false) : BaseItem(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(email)
        // Nullable flag: presence marker followed by the value
        val error = isError
        // null writes just 0. true writes 1,1 and false writes 1,0. A plain 0/1 on its own could
        // not tell null apart from false.
        if (error == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (error) 1 else 0)
        }
        parcel.writeInt(if (isBlockTextChanged) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EmailItem> {
        override fun createFromParcel(parcel: Parcel): EmailItem {
            return EmailItem(
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<EmailItem?> {
            return arrayOfNulls(size)
        }
    }
}

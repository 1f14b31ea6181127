package app.binding.adapter

import android.os.Parcel
import android.os.Parcelable

data class KeyLabel(val id: String = "", val value: String = "", var selected: Boolean = false) :
    Parcelable {

    /**
     * String conversion shows only the label, not the id.
     */
    override fun toString(): String {
        return value
    }

    /**
     * Write order must match createFromParcel: id, value, then selected as 1 or 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(value)
        out.writeInt(if (selected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<KeyLabel> {
        override fun createFromParcel(parcel: Parcel): KeyLabel {
            // Both strings are always written non-null, so the !! reads hold.
            return KeyLabel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<KeyLabel?> {
            return arrayOfNulls(size)
        }
    }
}

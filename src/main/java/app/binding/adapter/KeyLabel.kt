package app.binding.adapter

import android.os.Parcel
import android.os.Parcelable

data class KeyLabel(val key: String = "", val label: String = "", var selected: Boolean = false) :
    Parcelable {

    /**
     * String conversion shows only the label, not the key.
     */
    override fun toString(): String {
        return label
    }

    /**
     * Write order must match createFromParcel: key, label, then selected as 1 or 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(key)
        out.writeString(label)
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

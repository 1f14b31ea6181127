/*
 * Carries one surcharge (amounts, code, currency, fare component, priority and name) and writes it
 * to and reads it from an Android Parcel. The CREATOR reads the seven fields in exactly the order
 * writeToParcel writes them, so the two must change together.
 */
package com.prirezo.sdk.model.pnr

import android.os.Parcel
import android.os.Parcelable

import app.base.BaseItem

data class SurchargeItem(val amount: Double? = null,
                         val code: String? = null,
                         val totalAmount: Double? = null,
                         val currency: String? = null,
                         val fareComponentId: String? = null,
                         val priority: Int? = null,
                         val name: String? = null) : BaseItem(), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    // Nullable numbers are preceded by a presence flag (0 = null, 1 = present).
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Example: amount = null and code = "A" write int 0 and then string "A"; on reading, flag
        // 0 skips readDouble, so the next read returns "A" as the code.
        if (amount == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeDouble(amount)
        }
        // writeString encodes null by itself, so string fields carry no flag.
        out.writeString(code)
        if (totalAmount == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeDouble(totalAmount)
        }
        out.writeString(currency)
        out.writeString(fareComponentId)
        if (priority == null) out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(priority)
        }
        out.writeString(name)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<SurchargeItem> = object : Parcelable.Creator<SurchargeItem> {
            override fun createFromParcel(parcel: Parcel): SurchargeItem {
                // Constructor arguments are evaluated in order, so each flag readInt comes just
                // before its value read, mirroring writeToParcel.
                val item = SurchargeItem(if (parcel.readInt() == 0) null else parcel.readDouble(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readDouble(),
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        parcel.readString())
                return item
            }

            // Lets the framework allocate a typed array when it reads arrays of this class.
            override fun newArray(size: Int): Array<SurchargeItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}

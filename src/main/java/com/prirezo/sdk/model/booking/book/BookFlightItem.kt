/*
 * Holds the result of a flight booking and flattens it to a Parcel and back. writeToParcel writes
 * the fields in a fixed order, and the nested Creator reads them back in that same order. Adding
 * or reordering a field therefore means changing both methods together, or fields will be read
 * into the wrong slots.
 */
package com.prirezo.sdk.model.booking.book

import android.os.Parcel
import android.os.Parcelable
import app.base.BaseItem
import com.prirezo.sdk.model.pnr.PnrItem

/**
 * This class is the presentation model of book flight.
 */
data class BookFlightItem(
    var pnrCode: String? = null,
    var tripType: String? = null,
    var surName: String? = null,
    val pnrInformation: PnrItem? = null,
    val bookingTransactionId: String?
) : BaseItem(), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(pnrCode)
        out.writeString(tripType)
        out.writeString(surName)
        // An int marker of 0 or 1 is written before the optional PNR, so the reader knows whether
        // nested PNR data follows.
        if (pnrInformation == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            pnrInformation.writeToParcel(out, flags)
        }
        out.writeString(bookingTransactionId)
    }

    class Creator : Parcelable.Creator<BookFlightItem> {

        /**
         * Arguments are read by position in write order, and the int marker decides whether
         * PnrItem's creator consumes the bytes that follow.
         */
        override fun createFromParcel(parcel: Parcel): BookFlightItem {
            return BookFlightItem(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else PnrItem.CREATOR.createFromParcel(
                    parcel
                ),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<BookFlightItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BookFlightItem> = Creator()
    }
}

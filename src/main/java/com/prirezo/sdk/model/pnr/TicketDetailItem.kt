/*
 * Carries a ticket's issue date and number across Android component boundaries as a Parcelable;
 * writeToParcel and CREATOR must keep one field order.
 */
package com.prirezo.sdk.model.pnr

import android.os.Parcel
import android.os.Parcelable
import app.base.BaseItem

data class TicketDetailItem(
    val issueDate: String? = null,
    val ticketNumber: String? = null
) : BaseItem(), Parcelable {

    companion object CREATOR : Parcelable.Creator<TicketDetailItem> {
        override fun createFromParcel(parcel: Parcel): TicketDetailItem {
            return parcel.run {
                // Reads issueDate then ticketNumber, mirroring the write order; nulls written by
                // writeString come back as null.
                TicketDetailItem(
                    issueDate = readString(),
                    ticketNumber = readString()
                )
            }
        }

        override fun newArray(size: Int): Array<TicketDetailItem?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(issueDate)
            writeString(ticketNumber)
        }
    }
}

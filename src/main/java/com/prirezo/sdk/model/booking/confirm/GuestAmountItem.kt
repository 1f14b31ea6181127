/*
 * Pairs an amount with a guest ID and carries them across a Parcel. amount is written behind a
 * presence flag, then guestId, and createFromParcel must read them in that order.
 */
package com.prirezo.sdk.model.booking.confirm

import android.os.Parcel
import android.os.Parcelable

import app.base.BaseItem

data class GuestAmountItem(
	private val amount: Double? = null,
	private val guestId: String? = null
) : BaseItem(), Parcelable {
	companion object {
		@JvmField
		@Suppress("unused")
		val CREATOR: Parcelable.Creator<GuestAmountItem> = Creator()
	}

	class Creator : Parcelable.Creator<GuestAmountItem> {
		override fun createFromParcel(parcel: Parcel) = GuestAmountItem(if (parcel.readInt() == 0) null else parcel.readDouble(), parcel.readString())
		override fun newArray(size: Int): Array<GuestAmountItem?> {
			return arrayOfNulls(size)
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// An amount of 0.0 still writes flag 1, so only null, not zero, comes back as null.
		if (amount == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeDouble(amount)
		}
		parcel.writeString(guestId)
	}
}

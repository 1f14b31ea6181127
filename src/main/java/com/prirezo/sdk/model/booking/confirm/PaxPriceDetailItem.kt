/*
 * Holds one passenger's price detail: breakdown items, taxes, and passenger and guest identifiers.
 * Each list element is parcelled by that element's own writeToParcel and CREATOR. Elements are
 * written inline in the same buffer, so each element type's reader must consume exactly the bytes
 * its writer produced. Otherwise paxId and every field after it are misread.
 */
package com.prirezo.sdk.model.booking.confirm

import android.os.Parcel
import android.os.Parcelable

import app.base.BaseItem
import com.prirezo.sdk.model.ancillary.TaxItem

data class PaxPriceDetailItem(
	private val priceBreakDown: List<PriceBreakDownItem>? = null,
	/**
	 * ADT => Người lớn
	 * CHD => Trẻ em
	 * INF => Em bé
	 */
	private val paxType: String? = null,
	private val taxes: List<TaxItem>? = null,
	private val paxId: String? = null,
	/**
	 * ADT => Người lớn
	 * CHD => Trẻ em
	 * INF => Em bé
	 */
	private val guestType: String? = null,
	private val guestId: String? = null
) : BaseItem(), Parcelable {
	companion object {
		@JvmField
		@Suppress("unused")
		val CREATOR: Parcelable.Creator<PaxPriceDetailItem> = Creator()
	}

	class Creator : Parcelable.Creator<PaxPriceDetailItem> {
		// Lists are stored as a presence flag, then the size, then each element
		override fun createFromParcel(parcel: Parcel) =
			PaxPriceDetailItem(
				if (parcel.readInt() == 0) null else MutableList(parcel.readInt()) { PriceBreakDownItem.CREATOR.createFromParcel(parcel) },
				parcel.readString(),
				if (parcel.readInt() == 0) null else MutableList(parcel.readInt()) { TaxItem.CREATOR.createFromParcel(parcel) },
				parcel.readString(),
				parcel.readString(),
				parcel.readString()
			)

		override fun newArray(size: Int): Array<PaxPriceDetailItem?> {
			return arrayOfNulls(size)
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// An empty list writes flag 1 and size 0 and reads back as an empty list, not null. For
		// two breakdown items the sequence is 1, 2, then both items.
		if (priceBreakDown == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(priceBreakDown.size)
			for (item in priceBreakDown) {
				item.writeToParcel(parcel, flags)
			}
		}
		parcel.writeString(paxType)
		// The Creator reads its arguments left to right, so taxes must be written after paxType
		// and before paxId, as here.
		if (taxes == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(taxes.size)
			for (item in taxes) {
				item.writeToParcel(parcel, flags)
			}
		}
		parcel.writeString(paxId)
		parcel.writeString(guestType)
		parcel.writeString(guestId)
	}
}

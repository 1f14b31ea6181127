/*
 * Holds fare details for one guest type and moves them across an Android Parcel. writeToParcel
 * writes the nine fields in constructor order. Creator.createFromParcel reads them back in that
 * same order, because Kotlin evaluates constructor arguments left to right. The two must change
 * together, or every later field is read from the wrong bytes.
 */
package com.prirezo.sdk.model.booking.confirm

import android.os.Parcel
import android.os.Parcelable

import app.base.BaseItem

data class FareDetailsForGuestTypeItem(
	/**
	 * Mảng lưu segment ID
	*/
	private val segmentIds: List<String>? = null,
	/**
     * Bảng mã phi cơ cấu
	*/
	private val fareBasisCode: String? = null,
	private val fareComponentId: String? = null,
	/**
     * Hạng giá vé
	*/
	private val fareLevel: String? = null,
	private val baseFare: Float? = null,
	/**
     * Loại tiền tệ
	*/
	private val currency: String? = null,
	private val fareType: String? = null,
	private val fareTransactionId: Int? = null,
	private val pricingUnitId: Int? = null
) : BaseItem(), Parcelable {
	companion object {
		@JvmField
		@Suppress("unused")
		val CREATOR: Parcelable.Creator<FareDetailsForGuestTypeItem> = Creator()
	}

	class Creator : Parcelable.Creator<FareDetailsForGuestTypeItem> {
		/**
		 * If baseFare was written as 12.5, the reader sees flag 1 and then reads 12.5. A flag of 0
		 * yields null, and no float is read, so the next read lands on currency.
		 */
		override fun createFromParcel(parcel: Parcel) =
			FareDetailsForGuestTypeItem(
				parcel.createStringArrayList(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				if (parcel.readInt() == 0) null else parcel.readFloat(),
				parcel.readString(),
				parcel.readString(),
				if (parcel.readInt() == 0) null else parcel.readInt(),
				if (parcel.readInt() == 0) null else parcel.readInt()
			)

		override fun newArray(size: Int): Array<FareDetailsForGuestTypeItem?> {
			return arrayOfNulls(size)
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// writeStringList encodes a null list by itself, so segmentIds needs no separate presence
		// flag.
		parcel.writeStringList(segmentIds)
		parcel.writeString(fareBasisCode)
		parcel.writeString(fareComponentId)
		parcel.writeString(fareLevel)
		// Nullable values are preceded by a presence flag (0 = null, 1 = value follows)
		if (baseFare == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeFloat(baseFare)
		}
		parcel.writeString(currency)
		parcel.writeString(fareType)
		if (fareTransactionId == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(fareTransactionId)
		}
		if (pricingUnitId == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(pricingUnitId)
		}
	}
}

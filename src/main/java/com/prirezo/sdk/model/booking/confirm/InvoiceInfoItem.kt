/*
 * Holds invoice details (tax number, company name and address) and copies them to and from a
 * Parcel as three strings in constructor order.
 */
package com.prirezo.sdk.model.booking.confirm

import android.os.Parcel
import android.os.Parcelable

import app.base.BaseItem

data class InvoiceInfoItem(
	/**
	* Mã số thuế
	*/
	private val taxNo: String? = null,
	/**
    * Tên công ty
	*/
	private val companyName: String? = null,
	/**
    * Địa chỉ công ty
	*/
	private val companyAddress: String? = null
) : BaseItem(), Parcelable {
	companion object {
		@JvmField
		@Suppress("unused")
		val CREATOR: Parcelable.Creator<InvoiceInfoItem> = Creator()
	}

	class Creator : Parcelable.Creator<InvoiceInfoItem> {
		override fun createFromParcel(parcel: Parcel) = InvoiceInfoItem(
			parcel.readString(),
			parcel.readString(),
			parcel.readString()
		)

		override fun newArray(size: Int): Array<InvoiceInfoItem?> {
			return arrayOfNulls(size)
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// writeString handles null itself, so no flags are needed here. Creator must read these
		// three strings in exactly this order.
		parcel.writeString(taxNo)
		parcel.writeString(companyName)
		parcel.writeString(companyAddress)
	}
}

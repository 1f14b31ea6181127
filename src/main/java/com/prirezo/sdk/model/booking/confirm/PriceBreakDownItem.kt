/*
 * Describes one price breakdown: a surcharge list, fare details and applied fare details. It is
 * parcelled by nesting each child's own parcel data behind a presence flag. Children share the
 * same buffer, so each child's writeToParcel and CREATOR must agree exactly, or the fields after
 * it are read incorrectly.
 */
package com.prirezo.sdk.model.booking.confirm

import android.os.Parcel
import android.os.Parcelable

import app.base.BaseItem
import com.prirezo.sdk.model.pnr.SurchargeItem

data class PriceBreakDownItem(
	private val surcharge: List<SurchargeItem>? = null,
    private val fareDetailsForGuestType: FareDetailsForGuestTypeItem? = null,
	private val appliedFareDetailsType: AppliedFareDetailsTypeItem? = null
) : BaseItem(), Parcelable {
	companion object {
		@JvmField
		@Suppress("unused")
		val CREATOR: Parcelable.Creator<PriceBreakDownItem> = Creator()
	}

	class Creator : Parcelable.Creator<PriceBreakDownItem> {
		// Lists are stored as a presence flag, then the size, then each element
		override fun createFromParcel(parcel: Parcel) =
			PriceBreakDownItem(
				if (parcel.readInt() == 0) null else MutableList(parcel.readInt()) { SurchargeItem.CREATOR.createFromParcel(parcel) },
				if (parcel.readInt() == 0) null else FareDetailsForGuestTypeItem.CREATOR.createFromParcel(parcel),
				if (parcel.readInt() == 0) null else AppliedFareDetailsTypeItem.CREATOR.createFromParcel(parcel)
			)

		override fun newArray(size: Int): Array<PriceBreakDownItem?> {
			return arrayOfNulls(size)
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		if (surcharge == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(surcharge.size)
			for (item in surcharge) {
				item.writeToParcel(parcel, flags)
			}
		}
		// Single objects use the same 0/1 flag as lists but have no size. A null
		// fareDetailsForGuestType writes only 0, and the reader then moves straight on to the next
		// flag.
		if (fareDetailsForGuestType == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			fareDetailsForGuestType.writeToParcel(parcel, flags)
		}
		if (appliedFareDetailsType == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			appliedFareDetailsType.writeToParcel(parcel, flags)
		}
	}
}

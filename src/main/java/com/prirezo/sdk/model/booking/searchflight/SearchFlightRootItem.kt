/*
 * Carries a flight search result between Android components by flattening its nullable fields into
 * a Parcel and rebuilding them in the same order. writeToParcel and CREATOR.createFromParcel must
 * stay in lockstep. Each nullable non-string field is preceded by a 0/1 presence flag, strings
 * rely on Parcel's own null handling, and nested items go through their own writeToParcel and come
 * back through their CREATORs. Adding or reordering a field means changing both sides together.
 */
package com.prirezo.sdk.model.booking.searchflight

import android.os.Parcel
import android.os.Parcelable

import app.base.BaseItem

data class SearchFlightRootItem(

        private val tripType: String? = null,
        val showFullFare: Boolean? = null,
        val originDestinationInfo: List<OriginDestinationInfoItem>? = null,

        private val soldOutOdCount: Int? = null,
        val errorType: ErrorTypeItem? = null,
        val bookingSessionId: String? = null,
        val decimalPlace: Int? = null

) : BaseItem(), Parcelable {

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(tripType)
    // A Boolean is written as a flag followed by 1 or 0. For example, true writes 1,1 and null
    // writes just 0.
    if (showFullFare == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(if (showFullFare) 1 else 0)
    }
    if (originDestinationInfo == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      // The size goes before the items so the reader knows how many elements follow, since no
      // per-element type or end marker is written.
      dest.writeInt(originDestinationInfo.size)
      originDestinationInfo.forEach {
        it.writeToParcel(dest, flags)
      }
    }
    if (soldOutOdCount == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(soldOutOdCount)
    }
    if (errorType == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      errorType.writeToParcel(dest, flags)
    }
    dest.writeString(bookingSessionId)
    if (decimalPlace == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(decimalPlace)
    }
  }

  companion object CREATOR : Parcelable.Creator<SearchFlightRootItem> {
    override fun createFromParcel(parcel: Parcel) = SearchFlightRootItem(
            parcel.readString(),
            if (parcel.readInt() == 0) null
            else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null
            else parcel.readInt().let { size ->
              ArrayList<OriginDestinationInfoItem>(size).apply {
                // The loop counts down from the written size. A size of 0 gives an empty list
                // rather than null, because null was already signalled by the earlier 0 flag.
                var remaining = size
                while (remaining != 0) {
                  add(OriginDestinationInfoItem.CREATOR.createFromParcel(parcel))
                  remaining--
                }
              }
            },
            if (parcel.readInt() == 0) null
            else parcel.readInt(),
            if (parcel.readInt() == 0) null
            else ErrorTypeItem.CREATOR.createFromParcel(parcel),
            parcel.readString(),
            if (parcel.readInt() == 0) null
            else parcel.readInt()
    )

    override fun newArray(size: Int) = arrayOfNulls<SearchFlightRootItem>(size)
  }

}

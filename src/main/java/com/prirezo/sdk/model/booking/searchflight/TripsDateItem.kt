/*
 * Pairs a flight date with its segment groups and parcels them by hand. It writes the date string
 * directly, then a presence flag, a count and each group in sequence. createFromParcel reads these
 * back in the same order, so the two methods must change together.
 */
package com.prirezo.sdk.model.booking.searchflight

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import app.base.BaseItem

import com.prirezo.sdk.model.pnr.FlightSegmentGroupItem

data class TripsDateItem(

    val flightDate: String? = null,
    val flightSegmentGroups: List<FlightSegmentGroupItem>? = null

) : BaseItem(), Parcelable {

  override fun describeContents() = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(flightDate)
    if (flightSegmentGroups == null) dest.writeInt(0)
    else {
      dest.writeInt(1)
      dest.writeInt(flightSegmentGroups.size)
      flightSegmentGroups.forEach {
        it.writeToParcel(dest, flags)
      }
    }
  }

  companion object CREATOR : Parcelable.Creator<TripsDateItem> {
    override fun createFromParcel(parcel: Parcel) = TripsDateItem(
        parcel.readString(),
        if (parcel.readInt() == 0) null
        else parcel.readInt().let { size ->
          ArrayList<FlightSegmentGroupItem>(size).apply {
            var remaining = size
            while (remaining != 0) {
              // parcelableCreator looks up FlightSegmentGroupItem's CREATOR. That CREATOR must
              // consume exactly what writeToParcel wrote, because no per-element type tag is
              // stored.
              add(parcelableCreator<FlightSegmentGroupItem>().createFromParcel(parcel))
              remaining--
            }
          }
        }
    )

    override fun newArray(size: Int) = arrayOfNulls<TripsDateItem>(size)
  }
}

/*
 * Parcelable item that pairs a SaleableStatus, IS_SELECTED by default, with an optional ssr id and
 * optional fee information. The status is written by enum name, the ssr id as a nullable string,
 * and the fee information behind a 0/1 presence flag; createFromParcel reads them in that order.
 */
package com.prirezo.sdk.model.ancillary

import android.os.Parcel
import android.os.Parcelable
import ancillary2.SaleableStatus
import app.base.BaseItem

data class NorviNexItem(
  var norviNexType: SaleableStatus = SaleableStatus.IS_SELECTED,
  private val ssrId: String? = null,
  private val feeInformation: FeeInformationItem? = null
) : BaseItem(), Parcelable {
  override fun describeContents(): Int = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    // The name is parsed back with valueOf, so it must match a SaleableStatus constant exactly.
    parcel.writeString(norviNexType.name)
    parcel.writeString(ssrId)
    parcel.writeInt(feeInformation?.let { 1 } ?: kotlin.run { 0 })
    feeInformation?.writeToParcel(parcel, flags)
  }

  companion object CREATOR : Parcelable.Creator<NorviNexItem> {
    override fun createFromParcel(parcel: Parcel): NorviNexItem = with(parcel) {
      NorviNexItem(
        norviNexType = SaleableStatus.valueOf(readString() ?: ""),
        ssrId = readString(),
        feeInformation = if (readInt() == 0) null else FeeInformationItem.CREATOR.createFromParcel(parcel)
      )
    }

    override fun newArray(size: Int): Array<NorviNexItem?> {
      return arrayOfNulls(size)
    }
  }
}

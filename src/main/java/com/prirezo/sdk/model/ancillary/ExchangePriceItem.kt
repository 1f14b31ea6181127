/*
 * Parcelable holder for three optional PriceDetailItem values: additional collection, penalty and
 * refund. writeToParcel writes each one as a 0/1 presence flag, followed by the item's own parcel
 * data when it is present. CREATOR reads them back in the same order, so the two must change
 * together. equals and hashCode compare all three fields, including the two private ones.
 */
package com.prirezo.sdk.model.ancillary

import android.os.Parcel
import android.os.Parcelable
import app.base.BaseItem

class ExchangePriceItem(
  private val additionalCollection: PriceDetailItem? = null,
  val penalty: PriceDetailItem? = null,
  private val refund: PriceDetailItem? = null
) : BaseItem(), Parcelable {
  override fun describeContents(): Int = 0

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ExchangePriceItem) return false

    if (additionalCollection != other.additionalCollection) return false
    if (penalty != other.penalty) return false
    if (refund != other.refund) return false

    return true
  }

  /**
   * Fields are combined with the usual 31 multiplier, and a null field adds 0, so an item whose
   * three fields are all null hashes to 0.
   */
  override fun hashCode(): Int {
    var result = additionalCollection?.hashCode() ?: 0
    result = 31 * result + (penalty?.hashCode() ?: 0)
    result = 31 * result + (refund?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "ExchangePriceItem(additionalCollection=$additionalCollection, penalty=$penalty, refund=$refund)"
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(additionalCollection?.let { 1 } ?: kotlin.run { 0 })
    additionalCollection?.writeToParcel(parcel, flags)

    parcel.writeInt(penalty?.let { 1 } ?: kotlin.run { 0 })
    penalty?.writeToParcel(parcel, flags)

    parcel.writeInt(refund?.let { 1 } ?: kotlin.run { 0 })
    refund?.writeToParcel(parcel, flags)
  }

  companion object CREATOR : Parcelable.Creator<ExchangePriceItem> {
    /**
     * Each readInt takes one presence flag; a nonzero flag means a PriceDetailItem is read from
     * the bytes that follow it.
     */
    override fun createFromParcel(parcel: Parcel): ExchangePriceItem = with(parcel) {
      ExchangePriceItem(
        if (readInt() == 0) null else PriceDetailItem.CREATOR.createFromParcel(parcel),
        if (readInt() == 0) null else PriceDetailItem.CREATOR.createFromParcel(parcel),
        if (readInt() == 0) null else PriceDetailItem.CREATOR.createFromParcel(parcel)
      )
    }

    override fun newArray(size: Int): Array<ExchangePriceItem?> {
      return arrayOfNulls(size)
    }
  }
}

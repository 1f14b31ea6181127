/*
 * Holds five nullable point counts for display and carries them across Android Parcel boundaries.
 * writeToParcel writes each count as a presence flag (0 for null, or 1 followed by the value), and
 * Creator.createFromParcel reads the same pairs back in the same field order, so the two must
 * always change together. The *Thousand methods format one count through AppUtils.formatThousands
 * and fall back to an empty string when that count is null.
 */
package com.prirezo.sdk.model.profile

import android.os.Parcel
import android.os.Parcelable
import app.base.BaseItem
import app.support.AppUtils

class BonusPointItem(
    val totalPoints: Int? = 0,
    private val expiryPoints: Int? = 0,
    private val pointsExpiringThisMonth: Int? = 0,
    private val accuredPoints: Int? = 0,
    private val redeemedPoints: Int? = 0,
) : BaseItem(), Parcelable {

  /**
   * Field order is totalPoints, expiryPoints, pointsExpiringThisMonth, accuredPoints,
   * redeemedPoints; a null count writes the single int 0, while 1200 writes 1 then 1200.
   */
  override fun writeToParcel(dest: Parcel, flags: Int) {
    totalPoints.let {
      if (it == null) dest.writeInt(0)
      else {
        dest.writeInt(1)
        dest.writeInt(it)
      }
    }
    expiryPoints.let {
      if (it == null) dest.writeInt(0)
      else {
        dest.writeInt(1)
        dest.writeInt(it)
      }
    }
    pointsExpiringThisMonth.let {
      if (it == null) dest.writeInt(0)
      else {
        dest.writeInt(1)
        dest.writeInt(it)
      }
    }
    accuredPoints.let {
      if (it == null) dest.writeInt(0)
      else {
        dest.writeInt(1)
        dest.writeInt(it)
      }
    }
    redeemedPoints.let {
      if (it == null) dest.writeInt(0)
      else {
        dest.writeInt(1)
        dest.writeInt(it)
      }
    }
  }

  override fun describeContents() = 0

  /**
   * The constructor defaults are 0, not null, so an omitted count still gets formatted; only an
   * explicit null yields "".
   */
  fun totalPointsThousand() = totalPoints?.let { AppUtils.formatThousands(it) } ?: ""
  fun expiryPointsThousand() = expiryPoints?.let { AppUtils.formatThousands(it) } ?: ""
  fun pointsExpiringThisMonthThousand() = pointsExpiringThisMonth?.let { AppUtils.formatThousands(it) } ?: ""
  fun accuredPointsThousand() = accuredPoints?.let { AppUtils.formatThousands(it) } ?: ""
  fun redeemedPointsThousand() = redeemedPoints?.let { AppUtils.formatThousands(it) } ?: ""

  class Creator : Parcelable.Creator<BonusPointItem> {
    /**
     * Each argument reads a flag and then, only if it is nonzero, the value; Kotlin evaluates
     * arguments left to right, so the reads follow constructor order.
     */
    override fun createFromParcel(source: Parcel): BonusPointItem = BonusPointItem(
        if (source.readInt() == 0) null else source.readInt(),
        if (source.readInt() == 0) null else source.readInt(),
        if (source.readInt() == 0) null else source.readInt(),
        if (source.readInt() == 0) null else source.readInt(),
        if (source.readInt() == 0) null else source.readInt(),
    )

    override fun newArray(size: Int): Array<BonusPointItem?> = arrayOfNulls(size)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<BonusPointItem> = Creator()
  }
}

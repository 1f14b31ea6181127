/*
 * Holds one member preference, namely its name, numeric code, sequence number, value and type, and
 * parcels them in that order. Strings go through writeString, which carries null by itself, while
 * the two Int? fields are written as flag 0 for null, or flag 1 followed by the value.
 */
package com.prirezo.sdk.model.profile

import android.os.Parcel
import android.os.Parcelable
import app.base.BaseItem

class MemberPreferenceItem(
  private val preferenceName: String? = null,
  private val preferenceCode: Int? = null,
  private val sequenceNumber: Int? = null,
  private val preferenceValue: String? = null,
  private val type: String? = null) : BaseItem(), Parcelable {

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(preferenceName)
    preferenceCode.let {
      if (it == null) dest.writeInt(0)
      else {
        dest.writeInt(1)
        dest.writeInt(it)
      }
    }
    sequenceNumber.let {
      if (it == null) dest.writeInt(0)
      else {
        dest.writeInt(1)
        dest.writeInt(it)
      }
    }
    dest.writeString(preferenceValue)
    dest.writeString(type)
  }

  override fun describeContents() = 0

  class Creator : Parcelable.Creator<MemberPreferenceItem> {
    /**
     * Reads mirror the writes: string, flag+int, flag+int, string, string; a null preferenceCode
     * consumes one int, while a code of 5 consumes two.
     */
    override fun createFromParcel(source: Parcel): MemberPreferenceItem = MemberPreferenceItem(
        source.readString(),
        if (source.readInt() == 0) null else source.readInt(),
        if (source.readInt() == 0) null else source.readInt(),
        source.readString(),
        source.readString()
    )

    override fun newArray(size: Int): Array<MemberPreferenceItem?> = arrayOfNulls(size)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<MemberPreferenceItem> = Creator()
  }
}

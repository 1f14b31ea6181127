/*
 * Carries a member's address, email and home, cell and business phones with their country codes,
 * all as nullable strings, and makes them parcelable. writeToParcel writes the thirteen strings in
 * constructor order and Creator reads them back by position, so adding, removing or reordering a
 * field means changing the constructor, writeToParcel and createFromParcel together.
 */
package com.prirezo.sdk.model.profile

import android.os.Parcel
import android.os.Parcelable
import app.base.BaseItem

class MemberContactInfoItem(
  val address: String? = null,
  val ward: String? = null,
  val city: String? = null,
  val state: String? = null,
  val country: String? = null,
  val zipCode: String? = null,
  val emailAddress: String? = null,
  val homePhoneCountryCode: String? = null,
  val cellPhoneCountryCode: String? = null,
  val businessPhoneCountryCode: String? = null,
  val homePhone: String? = null,
  val cellPhone: String? = null,
  val businessPhone: String? = null
) : BaseItem(), Parcelable {

  /**
   * writeString accepts null and readString returns it, so unlike the Int fields elsewhere no
   * presence flags are written here.
   */
  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(address)
    dest.writeString(ward)
    dest.writeString(city)
    dest.writeString(state)
    dest.writeString(country)
    dest.writeString(zipCode)
    dest.writeString(emailAddress)
    dest.writeString(homePhoneCountryCode)
    dest.writeString(cellPhoneCountryCode)
    dest.writeString(businessPhoneCountryCode)
    dest.writeString(homePhone)
    dest.writeString(cellPhone)
    dest.writeString(businessPhone)
  }

  override fun describeContents() = 0

  class Creator : Parcelable.Creator<MemberContactInfoItem> {
    /**
     * Arguments are positional and all String?, so swapping two reads would silently exchange
     * values, such as homePhone and cellPhone, without a compile error.
     */
    override fun createFromParcel(source: Parcel): MemberContactInfoItem = MemberContactInfoItem(
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString()
    )

    override fun newArray(size: Int): Array<MemberContactInfoItem?> = arrayOfNulls(size)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<MemberContactInfoItem> = Creator()
  }
}

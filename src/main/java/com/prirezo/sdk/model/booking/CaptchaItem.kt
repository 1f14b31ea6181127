/*
 * Carries a captcha id with its decoded image and moves both through a Parcel.
 */
package com.prirezo.sdk.model.booking

import android.graphics.Bitmap
import android.os.Parcel
import android.os.Parcelable

import app.base.BaseItem

data class CaptchaItem(val captchaId: String? = null, val imageData: Bitmap? = null) :
    BaseItem(), Parcelable {

    /**
     * The id is written before the bitmap, and createFromParcel reads them in that order; either
     * may be null, since the string and parcelable writers both record null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(captchaId)
        parcel.writeParcelable(imageData, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CaptchaItem> {
        override fun createFromParcel(parcel: Parcel): CaptchaItem {
            return CaptchaItem(
                parcel.readString(),
                parcel.readParcelable<Bitmap>(CaptchaItem::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<CaptchaItem?> {
            return arrayOfNulls(size)
        }
    }
}

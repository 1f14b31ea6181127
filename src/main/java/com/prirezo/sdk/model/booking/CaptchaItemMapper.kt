/*
 * Turns a captcha model whose image is Base64 PNG text into a CaptchaItem holding a decoded
 * Bitmap, keeping the id either way.
 */
package com.prirezo.sdk.model.booking

import android.graphics.BitmapFactory
import android.util.Base64

import searchflight.Captcha

class CaptchaItemMapper {
    fun mapToPresentation(model: Captcha): CaptchaItem {
        val id = model.captchaId
        val imageData = model.imageData
        return if (imageData != null) {
            // Removes the data URL prefix so only Base64 remains; text without the prefix passes
            // unchanged.
            val str = imageData.replace("data:image/png;base64,", "")

            val bytes = Base64.decode(str, Base64.DEFAULT)
            val bmp = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
            CaptchaItem(id, bmp)
        } else {
            CaptchaItem(id, null)
        }
    }
}

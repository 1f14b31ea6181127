/*
 * Maps CaptchaResponse to the domain Captcha without decoding or null checks, passing id first and
 * image data second.
 */
package com.prirezo.data.model.response.booking.captcha

import com.prirezo.data.model.response.ResponseMapper
import searchflight.Captcha

class CaptchaResponseMapper :
    ResponseMapper<Captcha, CaptchaResponse> {
    /**
     * Both arguments are Strings, so swapping their order would still compile.
     */
    override fun mapToDomain(response: CaptchaResponse): Captcha =
        Captcha(
            response.captchaId,
            response.imageData
        )
}

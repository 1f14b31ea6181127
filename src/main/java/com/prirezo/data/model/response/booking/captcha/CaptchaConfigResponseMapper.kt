/*
 * Converts a CaptchaConfigResponse into the domain CaptchaConfig by handing over the captchaOn
 * list unchanged, null included, with no filtering.
 */
package com.prirezo.data.model.response.booking.captcha

import com.prirezo.data.model.response.ResponseMapper
import searchflight.CaptchaConfig

class CaptchaConfigResponseMapper :
    ResponseMapper<CaptchaConfig, CaptchaConfigResponse> {
    override fun mapToDomain(response: CaptchaConfigResponse): CaptchaConfig =
        CaptchaConfig(
            response.captchaOn
        )
}

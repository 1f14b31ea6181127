/*
 * Builds a CaptchaRequest from a CaptchaParam by copying the action name unchanged. A null value
 * passes straight through.
 */
package com.prirezo.data.model.request.booking.captcha

import app.booking.request.CaptchaParam
import com.prirezo.data.model.request.RequestMapper2

class CaptchaRequestMapper : RequestMapper2<CaptchaParam, CaptchaRequest> {
    override fun mapToRequest(param: CaptchaParam): CaptchaRequest {
        return CaptchaRequest(
            actionName = param.actionName
        )
    }
}

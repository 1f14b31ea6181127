/*
 * Pairs a captcha id with its image data, both defaulting to null.
 */
package searchflight

import app.common.BaseModel

data class Captcha(
    val captchaId: String? = null,
    val imageData: String? = null
) : BaseModel()

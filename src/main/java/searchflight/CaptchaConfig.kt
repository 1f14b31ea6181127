/*
 * Wraps one nullable string list, captchaOn, which has no default.
 */
package searchflight

import app.common.BaseModel

data class CaptchaConfig(
    val captchaOn: List<String>?
) : BaseModel()

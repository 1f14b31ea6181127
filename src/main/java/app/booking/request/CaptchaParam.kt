/*
 * Carries one nullable action name that defaults to null.
 */
package app.booking.request

import app.common.BaseParam

data class CaptchaParam(
    val actionName: String? = null
) : BaseParam()

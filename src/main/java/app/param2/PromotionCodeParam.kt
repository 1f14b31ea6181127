/*
 * Carries a nullable PNR code, last name and code, defaulting to null.
 */
package app.param2

import app.common.BaseParam

data class PromotionCodeParam(
    val pnrCode: String? = null,
    val lastName: String? = null,
    val code: String? = null
) : BaseParam()

/*
 * Carries an optional PNR code and surname, both defaulting to null.
 */
package app.param2

import app.common.BaseParam

data class CancelBookingParam(
    val pnrCode: String? = null,
    val surName: String? = null
) : BaseParam()

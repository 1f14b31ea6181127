/*
 * Optional booking code and last name for a pay-later lookup, both defaulting to null.
 */
package booking.paylater

import app.common.BaseParam

data class PayLaterParam(
        val pnrCode: String? = null,
        val lastName: String? = null
) : BaseParam()

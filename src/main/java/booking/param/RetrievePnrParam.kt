/*
 * Holds a numeric type with a code, first name and e-ticket number, all nullable with null
 * defaults.
 */
package booking.param

import app.common.BaseParam

data class RetrievePnrParam(
    val type: Int? = null,
    val code: String? = null,
    val firstName: String? = null,
    val eTicketNumber: String? = null
) : BaseParam()

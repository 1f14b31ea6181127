/*
 * Groups PNR code, last name, session value and OS with insurance ids, which default to an empty
 * list rather than null.
 */
package app.booking.params

import app.common.BaseParam

data class InsuranceParam(
        val pnrCode: String? = null,
        val lastName: String? = null,
        val insuranceIds: List<String>? = emptyList(),
        val bookingSessionValue: String? = null,
        val os: String? = null
): BaseParam()

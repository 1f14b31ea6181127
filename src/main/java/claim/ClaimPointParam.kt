/*
 * Request values for a point claim on one flight. Every field may be null except diffWithToday,
 * which must always be given.
 */
package claim

import app.common.BaseParam

data class ClaimPointParam(
    val departureDate: String?,
    val airlineCode: String?,
    val flightNumber: String?,
    val originCode: String?,
    val destinationCode: String?,
    val pnrCode: String?,
    val ticketNumber: String?,
    val diffWithToday: Long): BaseParam()

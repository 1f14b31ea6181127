/*
 * Check-in record tying paxId and flightSegmentGroupId to a status, seats and elements; every
 * field may be null.
 */
package booking.pnr

import app.common.BaseModel

data class CheckIn(
    val paxId: String? = null,
    val flightSegmentGroupId: String? = null,
    val status: String? = null,
    val seatInfoList: List<SeatInfo>? = null,
    val elements: List<String>? = null,
    val elementsInfo: List<ElementInfo>? = null
) : BaseModel()

/*
 * Describes one flight segment by its origin and destination codes, origin time, and segment and
 * group identifiers.
 */
package booking.ancillary

import ancillary2.FeeInformation
import app.common.BaseModel

/**
 * Each flight also carries its own fee information and a free allowance count; every field is
 * nullable.
 */
data class Flight(
    val serviceId: String? = null,
    val typeSegment: String? = null,
    val originCode: String? = null,
    val destinationCode: String? = null,
    val originTime: String? = null,
    val groupSegmentId: String? = null,
    val segmentId: String? = null,
    val feeInformation: List<FeeInformation>? = null,
    val freeAllowance: Int? = null
) : BaseModel()

/*
 * Per-guest baggage entries for one segment; every field is nullable and defaults to null.
 */
package ancillary2

import app.common.BaseModel

data class AncillaryBaggage(
    val originCode: String? = null,
    val destinationCode: String? = null,
    val segmentId: String? = null,
    val segmentGroupId: String? = null,
    val guests: List<Baggage>? = null
) : BaseModel()

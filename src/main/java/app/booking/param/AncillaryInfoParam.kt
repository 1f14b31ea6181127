/*
 * Describes one special service request for a guest, tied to segment IDs; every field is optional.
 */
package app.booking.param

import app.common.BaseParam

data class AncillaryInfoParam(
    val ssrName: String? = null,
    val guestId: Int? = null,
    val ssrFieldDetailsType: List<SsrFieldDetailsTypeParam>? = null,
    val iataSsrCode: String? = null,
    val segmentId: List<String>? = null,
    val ssrCode: String? = null,
) : BaseParam()

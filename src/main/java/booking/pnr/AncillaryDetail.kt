/*
 * Describes one special service request on a flight, with its status, codes, type, payment state,
 * optional seat, name/value detail pairs and fee items.
 */
package booking.pnr

import androidx.annotation.Keep
import app.common.BaseModel
import app.seatmap.SeatDetail

/**
 * Every field defaults to null, so callers set only what they have, and fees have two slots: the
 * single feeInformation and the feeInformationItems list.
 */
@Keep
data class AncillaryDetail(
    val flightId: String? = null,
    val ssrStatus: String? = null,
    val ssrName: String? = null,
    // Not filled by any caller yet; always left null.
    val feeInformation: ancillary2.FeeInformation? = null,
    val ssrRemarks: String? = null,
    val iataSsrCode: String? = null,
    val paymentStatus: String? = null,
    val ssrType: String? = null,
    val ssrDetailTypes: List<SsrDetailType>? = null,
    val ssrAirlineCode: String? = null,
    val seatDetail: SeatDetail? = null,
    val ssrId: String? = null,
    val ssrCode: String? = null,
    val feeInformationItems: List<ancillary2.FeeInformation>? = null,
    val priority: Int? = null,
    val isPackage: Boolean? = null,
): BaseModel()

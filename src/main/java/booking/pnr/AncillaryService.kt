/*
 * Prices one ancillary for a passenger and flight segment group, with total and base amounts, VAT,
 * currency and promotion alongside the nested ancillary detail.
 */
package booking.pnr

import androidx.annotation.Keep
import app.common.BaseModel

@Keep
data class AncillaryService(
    val totalAmount: Double? = null,
    val baseAmount: Double? = null,
    val ancillaryDetails: AncillaryDetail? = null,
    val vat: ancillary2.Tax? = null,
    val currencyCode: String? = null,
    val flightSegmentGroupId: String? = null,
    val paxId: String? = null,
    val promotion: ancillary2.Promotion? = null
): BaseModel()

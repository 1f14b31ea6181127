/*
 * Nests booker details and VAT info beside a PNR number, so Moshi writes them as nested JSON
 * objects.
 */
package app.booking.params2

import app.common.BaseParam
import com.squareup.moshi.Json

data class VatParam(
	@Json(name = "bookerDetails")
	val bookerDetails: BookerDetailsParam? = null,
	@Json(name = "pnrNumber")
	val pnrNumber: String? = null,
	@Json(name = "vatInfo")
	val vatInfo: VatInfoParam? = null
) : BaseParam()

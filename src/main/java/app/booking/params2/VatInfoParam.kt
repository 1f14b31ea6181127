/*
 * Holds a company name, tax number and address, each nullable and defaulting to null, under Moshi
 * JSON keys.
 */
package app.booking.params2

import app.common.BaseParam
import com.squareup.moshi.Json

data class VatInfoParam(
	@Json(name = "companyName")
	val companyName: String? = null,
	@Json(name = "taxNo")
	val taxNo: String? = null,
	@Json(name = "address")
	val address: String? = null,
) : BaseParam()

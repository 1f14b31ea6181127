/*
 * Only appFeature has no default, so callers must always pass it, even as null; every other field,
 * including the ServicesParam and SeatChangeParam lists, defaults to null.
 */
package services.params

import app.common.BaseParam
import app.model.seat.SeatChangeParam

data class UpdateServicesParam(
	val appFeature: String?,
	val pnrCode: String? = null,
	val lastName: String? = null,
	val journeyId: String? = null,
	val services: List<ServicesParam>? = null,
	val seats: List<SeatChangeParam>? = null,
	val serviceId: String? = null
) : BaseParam()

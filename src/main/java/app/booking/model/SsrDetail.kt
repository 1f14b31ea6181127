/*
 * Holds one ssr entry for a guest. Despite its singular name, segmentId is a list of ids.
 */
package app.booking.model

import app.common.BaseModel

data class SsrDetail(
	val ssrName: String? = null,
	val guestId: String? = null,
	val ssrType: String? = null,
	val segmentId: List<String>? = null,
	val ssrCode: String? = null,
	val ssrId: Int? = null
) : BaseModel()

/*
 * Holds name, dob and guest type for one paxId as plain nullable strings, so dob is not parsed as
 * a date.
 */
package app.booking.model

import app.common.BaseModel

data class PaxDetail(
	val namePrefix: String? = null,
	val dob: String? = null,
	val guestType: String? = null,
	val givenName: String? = null,
	val surName: String? = null,
	val paxId: String? = null
) : BaseModel()

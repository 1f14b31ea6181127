/*
 * Holds a booking lookup code and surname, with isSave written under the JSON key saveLocal;
 * isLocal, isRefresh and isLoadMore are @Transient, so Moshi leaves them out of the JSON.
 */
package app.booking.params2

import app.common.BaseParam
import com.squareup.moshi.Json

data class ManageBookingSearchParam(

	@Json(name = "code")
	val code: String? = null,
	@Json(name = "surName")
	val surName: String? = null,
	@Json(name = "saveLocal")
	val isSave: Boolean = false,

	// Advance parameters
	@Transient
	val isLocal: Boolean = false,
	@Transient
	val isRefresh: Boolean = false,
	@Transient
	val isLoadMore: Boolean = false,
) : BaseParam()

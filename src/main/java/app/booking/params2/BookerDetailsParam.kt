/*
 * Holds the booker's surname, serialized by Moshi under the JSON key surName.
 */
package app.booking.params2

import app.common.BaseParam
import com.squareup.moshi.Json

data class BookerDetailsParam(
	@Json(name = "surName")
	val surName: String? = null,
) : BaseParam()

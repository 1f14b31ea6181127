/*
 * Model of a booking entry with optional code, title, type and service options.
 */
package booking

import app.common.BaseModel

class BookingDetail(
    val code: String? = null,
    val title: String? = null,
    val type: String? = null,
    val options: List<ServiceItem2>? = null
) : BaseModel()

/*
 * Model pairing an optional service code with an optional quantity.
 */
package booking

import app.common.BaseModel

class ServiceItem2(
    val code: String? = null,
    val quantity: Int? = null
) : BaseModel()

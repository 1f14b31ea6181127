/*
 * Plain location value with airport, city and region fields, all optional and null by default.
 */
package events.location

import app.common.BaseModel

data class LocationDefault(
    val airportCode: String? = null,
    val airportName: String? = null,
    val cityCode: String? = null,
    val cityName: String? = null,
    val region: String? = null,
) : BaseModel()

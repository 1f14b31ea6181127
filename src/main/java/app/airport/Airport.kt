/*
 * Holds one airport's name, city, code and optional route list.
 */
package app.airport

import app.common.BaseModel

data class Airport(
    var airportName: String? = null,
    var cityName: String? = null,
    val code: String? = null,
    val lstRoutes: List<Route>? = null
): BaseModel()

/*
 * Holds one airport's code and names, each a nullable string defaulting to null.
 */
package app.boardingpass

import app.common.BaseModel

data class BoardPoint(
    val airportCode: String? = null,
    val airportName: String? = null,
    val airportNameLocal: String? = null,
    val cityNameLocal: String? = null
) : BaseModel()

/*
 * Immutable airport description with a code plus local and non-local names, all defaulting to
 * null.
 */
package app.boardingpass

import app.common.BaseModel

data class OffPoint(
    val airportCode : String? = null,
    val airportName : String? = null,
    val airportNameLocal : String? = null,
    val cityNameLocal : String? = null,
) : BaseModel()

/*
 * Immutable pairing of an element id with a seat number, both nullable.
 */
package app.boardingpass

import app.common.BaseModel

data class JourneyElement(
    val id : String? = null,
    val seatNumber : String? = null
) : BaseModel()

/*
 * Immutable model pairing optional document fields with a nullable BoardingPassInfoV2 list; every
 * property defaults to null.
 */
package app.boardingpass

import app.common.BaseModel

data class BoardingPassV2(
    val result: String? = null,
    val element : List<String>? = null,
    val documentType : String? = null,
    val documentUrl : String? = null,
    val boardingPasses:List<BoardingPassInfoV2>? = null
) : BaseModel()

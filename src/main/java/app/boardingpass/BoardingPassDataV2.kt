/*
 * Wraps a nullable list of BoardingPassV2 entries, which defaults to null.
 */
package app.boardingpass

import app.common.BaseModel

data class BoardingPassDataV2(
    val data: List<BoardingPassV2>? = null
) : BaseModel()

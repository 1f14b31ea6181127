/*
 * Immutable model tying an FFP number and status to a paxKey, all nullable.
 */
package app.boardingpass

import app.common.BaseModel

data class FfpDetail(
    val ffpNumber: String? = null,
    val paxKey: String? = null,
    val status: String? = null
) : BaseModel()

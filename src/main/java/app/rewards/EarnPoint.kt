/*
 * Holds id, code, description and image strings, each null unless supplied.
 */
package app.rewards

import app.common.BaseModel

data class EarnPoint(
    val id: String? = null,
    val code: String? = null,
    val description: String? = null,
    val image: String? = null
) : BaseModel()

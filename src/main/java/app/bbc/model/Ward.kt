/*
 * Holds a ward's optional code, name and type, each defaulting to null.
 */
package app.bbc.model

import app.common.BaseModel

data class Ward(
    val code: String? = null,
    val name: String? = null,
    val type: String? = null
) : BaseModel()

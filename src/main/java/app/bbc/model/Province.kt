/*
 * Holds a province's optional code, name, type and list of districts.
 */
package app.bbc.model

import app.common.BaseModel

data class Province(
    val code: String? = null,
    val name: String? = null,
    val type: String? = null,
    val districts: List<District>? = null
) : BaseModel()

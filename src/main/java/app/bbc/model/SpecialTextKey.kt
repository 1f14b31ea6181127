package app.bbc.model

import app.common.BaseModel

/**
 * Key and value of a special text.
 */
data class SpecialTextKey(
    val key: String?,
    val value: String?
) : BaseModel()

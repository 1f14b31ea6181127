package app.bbc.model

import app.common.BaseModel

/**
 * Class PreferredLanguageDefault: preferred language default.
 *
 */
data class PreferredLanguageDefault(
    val name: String? = null,
    val language: String? = null,
    val code: String? = null
) : BaseModel()

package app.bbc.model

import app.common.BaseModel

/**
 * Class LanguageBbc: language.
 *
 */
data class LanguageBbc(
    val name: String? = null,
    val language: String? = null,
    val code: String? = null
) : BaseModel()

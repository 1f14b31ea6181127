package app.bbc.model

import app.common.BaseModel

/**
 * Class CountryBbc: country.
 *
 */
data class CountryBbc(
    val name: String? = null,
    val language: String? = null,
    val code: String? = null,
    val countryCode: String? = null,
    val shortCode: String? = null
) : BaseModel()

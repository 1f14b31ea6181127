package app.bbc.model

import app.common.BaseModel

/**
 * Class District: quận/huyện.
 *
 */
data class District(
    val code: String? = null,
    val name: String? = null,
    val type: String? = null,
    val wards: List<Ward>? = null
) : BaseModel()

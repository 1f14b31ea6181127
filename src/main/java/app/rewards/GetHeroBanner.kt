/*
 * Wraps a nullable list of Banner entries, null when not supplied.
 */
package app.rewards

import app.common.BaseModel

data class GetHeroBanner(
    val bannerResponseList: List<Banner>? = null
) : BaseModel()

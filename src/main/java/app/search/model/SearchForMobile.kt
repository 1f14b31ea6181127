/*
 * Wraps an optional list of SearchMobile entries, null by default.
 */
package app.search.model

import app.common.BaseModel

data class SearchForMobile(
    val flightSegment:List<SearchMobile>? = null
) : BaseModel()

/*
 * Wraps a mutable, nullable list of RecentSearch entries as one BaseModel.
 */
package app.ui.state

import app.common.BaseModel

data class RecentSearchRoot(
    var recentSearchList: List<RecentSearch>? = null,
) : BaseModel()

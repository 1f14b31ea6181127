/*
 * Wraps a nullable EarnPoint list; null differs from an empty list.
 */
package app.rewards

import app.common.BaseModel

data class EarnPointList(
    val listEarnPoint: List<EarnPoint>? = null
) : BaseModel()

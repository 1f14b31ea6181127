/*
 * Wraps a nullable BBCOutStanding list; null and an empty list are different states.
 */
package app.rewards

import app.common.BaseModel

data class BBCOutStandingList(
    val listBBCOutstanding: List<BBCOutStanding>? = null
) : BaseModel()

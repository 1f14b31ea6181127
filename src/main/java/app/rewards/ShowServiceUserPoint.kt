/*
 * Wraps a nullable ServiceUsePoint list under the field name data.
 */
package app.rewards

import app.common.BaseModel

data class ShowServiceUserPoint(
    val data: List<ServiceUsePoint>? = null
) : BaseModel()

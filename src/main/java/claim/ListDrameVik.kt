/*
 * Wraps an optional list of DrameVik records, which is null when none is given.
 */
package claim

import app.common.BaseModel

data class ListDrameVik(
    val drameVikList: List<DrameVik>? = null
): BaseModel()

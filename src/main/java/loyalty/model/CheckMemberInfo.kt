/*
 * Wraps a single optional message string returned by a member-info check.
 */
package loyalty.model

import app.common.BaseModel

data class CheckMemberInfo(
    val message: String? = null
): BaseModel()

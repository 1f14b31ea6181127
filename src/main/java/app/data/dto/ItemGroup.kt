/*
 * Nullable data holder grouping NomineeDetail items under a code, name and type.
 */
package app.data.dto

import app.common.BaseModel

class ItemGroup(
    val code: String? = null,
    val name: String? = null,
    val type: String? = null,
    val items: List<NomineeDetail>? = null,
): BaseModel()

/*
 * Describes one preference entry by group, name and code, keeping even display order and sequence
 * id as optional strings.
 */
package app.model2

import app.common.BaseModel

data class Preference(

    val groupName: String? = null,
    val preferenceName: String? = null,
    val preferenceCode: String? = null,
    val displayOrder: String? = null,
    val type: String? = null,
    val sequenceId: String? = null,
    val preferenceValue: String? = null,
    val optionName: String? = null

) : BaseModel()

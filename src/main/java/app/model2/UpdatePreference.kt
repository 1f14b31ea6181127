/*
 * Holds an optional membership number and integer bonus point count.
 */
package app.model2

import app.common.BaseModel

data class UpdatePreference(

    val membershipNumber: String? = null,
    val bonusPoint: Int? = null

) : BaseModel()

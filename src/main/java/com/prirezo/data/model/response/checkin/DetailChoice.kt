/*
 * Holds regulatory and details types, required detail field names, and whether the choice can be
 * declined.
 */
package com.prirezo.data.model.response.checkin

import app.common.BaseModel

data class DetailChoice(
    val regulatoryType: String? = null,
    val detailsType: String? = null,
    val requiredDetailFields: List<String>? = emptyList(),
    val canBeDeclined: Boolean? = false,
) : BaseModel()

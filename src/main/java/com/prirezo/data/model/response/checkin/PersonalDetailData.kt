/*
 * Domain-side personal details: birth data, nested name, gender and nationality code, all nullable
 * with null defaults.
 */
package com.prirezo.data.model.response.checkin

import app.common.BaseModel

data class PersonalDetailData(
    val birthDate: String? = null,
    val birthPlace: String? = null,
    val name: NameData? = null,
    val gender: String? = null,
    val nationalityCode: String? = null
) : BaseModel()

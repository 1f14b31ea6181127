/*
 * Domain-side first and last name; either part may be null.
 */
package com.prirezo.data.model.response.checkin

import app.common.BaseModel

data class NameData(
    val firstName: String? = null,
    val lastName: String? = null
) : BaseModel()

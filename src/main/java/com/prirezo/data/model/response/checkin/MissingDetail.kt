/*
 * Domain record pairing a details category with its DetailChoice options and an optional flag that
 * defaults to false.
 */
package com.prirezo.data.model.response.checkin

import app.common.BaseModel

data class MissingDetail(
    val detailsCategory: String? = null,
    val detailsChoices: List<DetailChoice>? = null,
    val isOptional: Boolean? = false
) : BaseModel()

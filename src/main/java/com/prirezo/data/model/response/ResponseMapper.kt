/*
 * Contract for turning one ModelResponse subtype into its domain model M.
 */
package com.prirezo.data.model.response

import app.common.BaseModel

interface ResponseMapper<M: BaseModel?, MR : ModelResponse> {
    fun mapToDomain(response: MR): M
}

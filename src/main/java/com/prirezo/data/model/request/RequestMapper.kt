package com.prirezo.data.model.request

import app.common.BaseModel

/**
 * Base mapper from Model - Request
 *
 **/
interface RequestMapper<M : BaseModel, MR : ModelRequest> {
    /**
     * Maps one model to its request, and unlike RequestMapper2 it declares no checked exceptions.
     */
    fun mapToData(param: M): MR
}

/*
 * Two-way conversion contract between a BaseModel type and its ModelEntity counterpart.
 */
package com.prirezo.data.model.database

import app.common.BaseModel

interface EntityMapper<M : BaseModel, ME : ModelEntity> {
    fun mapToData(model: M): ME
    fun mapToDomain(entity: ME): M
}

/*
 * Empty open base class that serves as the entity bound in EntityMapper.
 */
package com.prirezo.data.model.database

open class ModelEntity

/*
 * Empty open base class that the request data classes extend as their common type.
 */
package com.prirezo.data.model.request

open class ModelRequest

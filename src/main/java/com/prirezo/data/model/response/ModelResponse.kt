/*
 * Empty open base type; ResponseMapper only accepts subclasses of it.
 */
package com.prirezo.data.model.response

open class ModelResponse

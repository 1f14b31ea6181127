/*
 * Holds two nullable strings that default to null; Sample.prop5 holds a list of these.
 */
package sample.model

import app.common.BaseModel

data class SampleChild(
	val prop1: String? = null,
	val prop2: String? = null
) : BaseModel()

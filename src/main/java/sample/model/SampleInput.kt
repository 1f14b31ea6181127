/*
 * Holds three nullable fields (a string, an int and a boolean), all defaulting to null.
 */
package sample.model

import app.common.BaseModel

data class SampleInput(
	val prop1: String? = null,
	val prop2: Int? = null,
	val prop3: Boolean? = null
) : BaseModel()

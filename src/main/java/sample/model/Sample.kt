/*
 * Holds five nullable fields that default to null, including a nested SampleChild list.
 */
package sample.model

import app.common.BaseModel

data class Sample(
	val prop1: String? = null,
	val prop2: Int? = null,
	val prop3: Boolean? = null,
	val prop4: Double? = null,
	val prop5: List<SampleChild>? = null
) : BaseModel()
